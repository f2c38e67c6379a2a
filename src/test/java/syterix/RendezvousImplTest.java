/*
 * Checks that RendezvousImpl refuses a null time, a zero duration, and a null or empty title with
 * IllegalArgumentException, each case through the constructor.
 */
package syterix;

import static org.junit.Assert.assertThrows;

import java.util.Calendar;

import org.junit.Test;

public class RendezvousImplTest {

    @Test
    public void refusesInvalidValues() {
        Calendar now = Calendar.getInstance();
        assertThrows(IllegalArgumentException.class, () -> new RendezvousImpl(null, 30, "a", null));
        assertThrows(IllegalArgumentException.class, () -> new RendezvousImpl(now, 0, "a", null));
        assertThrows(IllegalArgumentException.class, () -> new RendezvousImpl(now, 30, null, null));
        assertThrows(IllegalArgumentException.class, () -> new RendezvousImpl(now, 30, "", null));
    }

}
