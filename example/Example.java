/*
 * Adds three appointments on one day to an in-memory manager, then prints every appointment after
 * 8h, an overlap check and the first free two-hour slot. The manager keeps its list sorted, so the
 * printout comes out in time order whatever the order of adding.
 */
import java.util.Calendar;

import syterix.RendezvousImpl;
import syterix.RendezvousManager;
import syterix.RendezvousManagerImpl;

/**
 * Exemple : ajoute trois rendez-vous et affiche quelques recherches.
 * 
 */
public class Example {

    /**
     * Clears every field first, so minutes, seconds and milliseconds are zero and two calls with
     * the same hour give equal instants.
     */
    private static Calendar at(int hour) {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(2027, Calendar.JANUARY, 4, hour, 0);
        return time;
    }

    public static void main(String[] args) {
        RendezvousManager manager = new RendezvousManagerImpl();
        manager.addRendezvous(new RendezvousImpl(at(9), 60, "Réunion", null));
        manager.addRendezvous(new RendezvousImpl(at(10), 90, "Cours", "salle 2"));
        manager.addRendezvous(new RendezvousImpl(at(14), 30, "Dentiste", null));
        manager.getRendezvousAfter(at(8)).forEach(r -> System.out.println(r.getTime().getTime() + " " + r.getTitle()));
        // Prints true because "Cours" runs from 10h to 11h30.
        System.out.println("Conflit entre 11h et 12h : " + manager.hasOverlap(at(11), at(12)));
        // The scan moves past 9h-10h and then to 11h30, where the 14h appointment leaves room, so
        // 11h30 is printed.
        System.out.println("Créneau libre de 2h : " + manager.findFreeTime(120, at(8), at(18)).getTime());
    }

}
