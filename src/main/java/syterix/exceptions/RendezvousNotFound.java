package syterix.exceptions;

/**
 * Exception lancée quand un rendez-vous n'a pas été trouvé.
 * 
 */
public class RendezvousNotFound extends Exception {

    /**
     * Uses a fixed default message when the caller gives no detail.
     */
    public RendezvousNotFound() {
        super("Rendezvous not found");
    }

    public RendezvousNotFound(String msg) {
        super(msg);
    }

}
