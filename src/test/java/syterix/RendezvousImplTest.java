package syterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Calendar;

import org.junit.Test;

public class RendezvousImplTest {

    private static void refused(Runnable action) {
        try {
            action.run();
            fail("IllegalArgumentException attendue");
        } catch (IllegalArgumentException e) {
        }
    }

    @Test
    public void refusesInvalidValues() {
        Calendar now = Calendar.getInstance();
        refused(() -> new RendezvousImpl(null, 30, "a", null));
        refused(() -> new RendezvousImpl(now, 0, "a", null));
        refused(() -> new RendezvousImpl(now, 30, null, null));
        refused(() -> new RendezvousImpl(now, 30, "", null));
        RendezvousImpl rendezvous = new RendezvousImpl(now, 30, "a", null);
        refused(() -> rendezvous.setTime(null));
        refused(() -> rendezvous.setDuration(-1));
        refused(() -> rendezvous.setTitle(""));
    }

    @Test
    public void acceptsNullOrEmptyDescription() {
        RendezvousImpl rendezvous = new RendezvousImpl(Calendar.getInstance(), 30, "a", null);
        assertNull(rendezvous.getDescription());
        rendezvous.setDescription("");
        assertEquals("", rendezvous.getDescription());
    }

}
