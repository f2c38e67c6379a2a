/*
 * Tests RendezvousManagerImpl against three fixed appointments on one day: 9h, 10h and 12h, each
 * lasting one hour. JUnit builds a new instance for each test, so every test starts from these
 * three. It covers sorting, removal, updates, range queries, overlap, free-slot search and the
 * refused arguments.
 */
package syterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import syterix.exceptions.RendezvousNotFound;

public class RendezvousManagerImplTest {

    private final RendezvousManager manager = new RendezvousManagerImpl();
    private Rendezvous meeting, lesson, lunch;

    /**
     * Clearing first zeroes the seconds and milliseconds, so equal arguments give equal instants
     * for assertEquals and find.
     */
    private static Calendar at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(2000, Calendar.JANUARY, 5, hour, minute);
        return time;
    }

    /** 9h-10h "Réunion", 10h-11h "Cours", 12h-13h "Déjeuner", ajoutés dans le désordre. */
    @Before
    public void addThree() {
        // Added out of order so that every listing also checks the sorting.
        lunch = manager.addRendezvous(new RendezvousImpl(at(12, 0), 60, "Déjeuner", null));
        meeting = manager.addRendezvous(new RendezvousImpl(at(9, 0), 60, "Réunion", "équipe"));
        lesson = manager.addRendezvous(new RendezvousImpl(at(10, 0), 60, "Cours", ""));
    }

    /**
     * Lists all three because none starts exactly at midnight, which the strict comparison would
     * exclude.
     */
    private List<Rendezvous> all() {
        return manager.getRendezvousAfter(at(0, 0));
    }

    @Test
    public void addRendezvous() {
        Rendezvous late = new RendezvousImpl(at(11, 0), 60, "Fin", null);
        assertSame(late, manager.addRendezvous(late));
        // 11h-12h touches lesson's end and lunch's start without overlapping, and it is sorted
        // between them.
        assertEquals(List.of(meeting, lesson, late, lunch), all());
    }

    @Test
    public void removeRendezvous() throws RendezvousNotFound {
        manager.removeRendezvous(lesson);
        assertEquals(List.of(meeting, lunch), all());
    }

    @Test
    public void removeRendezvousAtTime() {
        assertTrue(manager.removeRendezvous(at(10, 0)));
        // The appointment is already gone, so the second removal finds nothing.
        assertFalse(manager.removeRendezvous(at(10, 0)));
    }

    @Test
    public void removeAllRendezvousBefore() {
        manager.removeAllRendezvousBefore(at(10, 0));
        // Meeting at 9h goes; lesson at exactly 10h stays because the bound is strict.
        assertEquals(List.of(lesson, lunch), all());
    }

    @Test
    public void updateRendezvous() throws RendezvousNotFound {
        // Matched by its 10h start, so the stored lesson object is changed in place and returned.
        assertSame(lesson, manager.updateRendezvous(new RendezvousImpl(at(10, 0), 30, "TP", "salle 2")));
        assertEquals("30 TP salle 2", lesson.getDuration() + " " + lesson.getTitle() + " " + lesson.getDescription());
    }

    @Test
    public void getRendezvousBetween() {
        // Exclusive bounds drop the appointments at 9h and 12h.
        assertEquals(List.of(lesson), manager.getRendezvousBetween(at(9, 0), at(12, 0)));
    }

    @Test
    public void getRendezvousBefore() {
        List<Rendezvous> before = manager.getRendezvousBefore(at(12, 0));
        assertEquals(List.of(meeting, lesson), before);
        // Clearing the returned list must leave all three appointments in the manager.
        before.clear();
        assertEquals(3, all().size());
    }

    @Test
    public void getRendezvousAfter() {
        assertEquals(List.of(lunch), manager.getRendezvousAfter(at(10, 0)));
    }

    @Test
    public void getRendezvousToday() {
        Rendezvous today = manager.addRendezvous(new RendezvousImpl(Calendar.getInstance(), 60, "Maintenant", null));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        manager.addRendezvous(new RendezvousImpl(tomorrow, 60, "Demain", null));
        assertEquals(List.of(today), manager.getRendezvousToday());
    }

    @Test
    public void hasOverlap() {
        assertFalse(manager.hasOverlap(at(11, 0), at(12, 0)));
        // Ending at 12h01 enters lunch, which starts at 12h.
        assertTrue(manager.hasOverlap(at(11, 0), at(12, 1)));
    }

    @Test
    public void findFreeTime() {
        Calendar start = at(9, 30);
        // From 9h30, meeting pushes the candidate to 10h and lesson pushes it to 11h. Lunch at 12h
        // then leaves exactly one hour.
        assertEquals(at(11, 0), manager.findFreeTime(60, start, at(14, 0)));
        // findFreeTime must not move the caller's start.
        assertEquals(at(9, 30), start);
    }

    @Test
    public void findRendezvousByTitleEqual() {
        assertEquals(List.of(meeting), manager.findRendezvousByTitleEqual("Réunion", at(9, 0), at(9, 0)));
        // The exact search is case-sensitive.
        assertEquals(List.of(), manager.findRendezvousByTitleEqual("réunion", at(9, 0), at(9, 0)));
    }

    @Test
    public void findRendezvousByTitleALike() {
        assertEquals(List.of(meeting), manager.findRendezvousByTitleALike("UNI", at(9, 0), at(12, 0)));
    }

    @Test
    public void refusesInvalidArguments() {
        Class<IllegalArgumentException> refused = IllegalArgumentException.class;
        assertThrows(refused, () -> manager.addRendezvous(null));
        assertThrows(refused, () -> manager.addRendezvous(lesson));
        assertThrows(refused, () -> manager.addRendezvous(new RendezvousImpl(at(10, 59), 9, "X", null)));
        assertThrows(refused, () -> manager.removeRendezvous((Rendezvous) null));
        // A different object at lesson's time is refused rather than reported as not found.
        assertThrows(refused, () -> manager.removeRendezvous(new RendezvousImpl(at(10, 0), 60, "X", null)));
        assertThrows(refused, () -> manager.removeAllRendezvousBefore(null));
        assertThrows(refused, () -> manager.getRendezvousBetween(at(12, 0), at(9, 0)));
        assertThrows(refused, () -> manager.getRendezvousBefore(null));
        assertThrows(refused, () -> manager.getRendezvousAfter(null));
        assertThrows(refused, () -> manager.hasOverlap(at(9, 0), null));
        assertThrows(refused, () -> manager.findFreeTime(0, at(9, 0), at(12, 0)));
        assertThrows(refused, () -> manager.findFreeTime(30, at(12, 0), at(9, 0)));
    }

    @Test
    public void rendezvousNotFound() {
        Rendezvous absent = new RendezvousImpl(at(9, 30), 30, "Absent", null);
        // No appointment starts at 9h30, so both calls report RendezvousNotFound.
        assertThrows(RendezvousNotFound.class, () -> manager.removeRendezvous(absent));
        assertThrows(RendezvousNotFound.class, () -> manager.updateRendezvous(absent));
    }

    @Test
    public void findFreeTimeReturnsNullWithoutRoom() {
        // The scan ends at 13h, after lunch, and 13h plus 61 minutes passes 13h59, so there is no
        // slot.
        assertNull(manager.findFreeTime(61, at(11, 0), at(13, 59)));
    }

}
