/*
 * Keeps appointments in one list, sorted by start time after every add, with no two overlapping.
 * An appointment occupies the half-open span from its start to start plus its duration in minutes.
 * Every query filters that list through select into a new list. find matches an exact start
 * instant, which relies on start times being unique.
 */
package syterix;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import syterix.exceptions.RendezvousNotFound;

/**
 * Gestionnaire qui garde ses rendez-vous en mémoire, triés par date. Un rendez-vous occupe la période de sa date
 * (incluse) jusqu'à sa date plus sa durée (exclue).
 * 
 */
public class RendezvousManagerImpl implements RendezvousManager {

    /**
     * No null, no equal entries and no overlaps. Since durations are positive, two appointments
     * can never share a start time.
     */
    private final List<Rendezvous> rendezvous = new ArrayList<>();

    @Override
    public Rendezvous addRendezvous(Rendezvous rendezvous) {
        // The overlap test uses half-open spans, so 9h-10h followed by 10h-11h is accepted but
        // 10h59 for 9 minutes, which ends at 11h08, is refused.
        if (rendezvous == null || this.rendezvous.contains(rendezvous)
                || overlaps(start(rendezvous), end(rendezvous))) {
            throw new IllegalArgumentException("rendez-vous null, déjà associé ou en conflit");
        }
        this.rendezvous.add(rendezvous);
        // Sorting after each append keeps results in time order and lets findFreeTime scan forward
        // only once.
        this.rendezvous.sort((a, b) -> a.getTime().compareTo(b.getTime()));
        return rendezvous;
    }

    @Override
    public void removeRendezvous(Rendezvous rendezvous) throws IllegalArgumentException, RendezvousNotFound {
        if (rendezvous == null) {
            throw new IllegalArgumentException("rendezvous est null");
        }
        // A different object at the same time gives IllegalArgumentException; no appointment at
        // that time gives RendezvousNotFound.
        Rendezvous held = find(rendezvous.getTime());
        if (held == null) {
            throw new RendezvousNotFound();
        }
        if (held != rendezvous) {
            throw new IllegalArgumentException("rendez-vous non associé");
        }
        this.rendezvous.remove(held);
    }

    @Override
    public boolean removeRendezvous(Calendar time) {
        // With no match find returns null, and the list never holds null, so remove returns false.
        return rendezvous.remove(find(time));
    }

    @Override
    public void removeAllRendezvousBefore(Calendar time) throws IllegalArgumentException {
        // Start and end are the same value, so this only refuses null.
        checkPeriod(time, time);
        // Strictly before: an appointment starting exactly at time is kept.
        rendezvous.removeIf(r -> r.getTime().before(time));
    }

    @Override
    public Rendezvous updateRendezvous(Rendezvous rendezvous) throws RendezvousNotFound {
        // Matched only by start time; the time is not rewritten, so the sort order holds. Each
        // setter on the held object checks its value again.
        Rendezvous held = find(rendezvous.getTime());
        if (held == null) {
            throw new RendezvousNotFound();
        }
        held.setDuration(rendezvous.getDuration());
        held.setTitle(rendezvous.getTitle());
        held.setDescription(rendezvous.getDescription());
        return held;
    }

    @Override
    public List<Rendezvous> getRendezvousBetween(Calendar start, Calendar end) throws IllegalArgumentException {
        checkPeriod(start, end);
        // Both bounds are exclusive, so appointments starting exactly at start or end are left
        // out.
        return select(r -> r.getTime().after(start) && r.getTime().before(end));
    }

    @Override
    public List<Rendezvous> getRendezvousBefore(Calendar time) throws IllegalArgumentException {
        checkPeriod(time, time);
        return select(r -> r.getTime().before(time));
    }

    @Override
    public List<Rendezvous> getRendezvousAfter(Calendar time) throws IllegalArgumentException {
        checkPeriod(time, time);
        return select(r -> r.getTime().after(time));
    }

    @Override
    public List<Rendezvous> getRendezvousToday() {
        // Today is the span from local midnight to the next midnight in the system zone. plusDays
        // counts a 23- or 25-hour day as one day.
        ZonedDateTime midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
        long start = midnight.toInstant().toEpochMilli();
        long end = midnight.plusDays(1).toInstant().toEpochMilli();
        return select(r -> start(r) >= start && start(r) < end);
    }

    @Override
    public boolean hasOverlap(Calendar start, Calendar end) {
        checkPeriod(start, end);
        // A period ending exactly when an appointment starts does not count as an overlap.
        return overlaps(start.getTimeInMillis(), end.getTimeInMillis());
    }

    @Override
    public Calendar findFreeTime(int duration, Calendar start, Calendar end) throws IllegalArgumentException {
        if (duration <= 0) {
            throw new IllegalArgumentException("duration <= 0");
        }
        checkPeriod(start, end);
        // The long literal makes the multiplication happen in long, so large durations do not
        // overflow int.
        long length = duration * 60000L;
        long time = start.getTimeInMillis();
        // Walks the sorted list and stops at the first gap long enough. Otherwise it moves time to
        // the end of that appointment. Math.max keeps time from going backwards past appointments
        // that ended before start.
        for (Rendezvous r : rendezvous) {
            if (time + length <= start(r)) {
                break;
            }
            time = Math.max(time, end(r));
        }
        // A slot ending exactly at end still fits.
        if (time + length > end.getTimeInMillis()) {
            return null;
        }
        // Cloning leaves the caller's start unchanged and keeps its time zone in the result.
        Calendar free = (Calendar) start.clone();
        free.setTimeInMillis(time);
        return free;
    }

    @Override
    public List<Rendezvous> findRendezvousByTitleEqual(String title, Calendar start, Calendar end) {
        // Exact, case-sensitive title match; both bounds are inclusive through within.
        return select(r -> r.getTitle().equals(title) && within(r, start, end));
    }

    @Override
    public List<Rendezvous> findRendezvousByTitleALike(String title, Calendar start, Calendar end) {
        // Case-insensitive substring match: "UNI" finds "Réunion".
        return select(r -> r.getTitle().toLowerCase().contains(title.toLowerCase()) && within(r, start, end));
    }

    private static long start(Rendezvous rendezvous) {
        return rendezvous.getTime().getTimeInMillis();
    }

    private static long end(Rendezvous rendezvous) {
        return start(rendezvous) + rendezvous.getDuration() * 60000L;
    }

    private static boolean within(Rendezvous rendezvous, Calendar start, Calendar end) {
        // Inclusive at both ends, unlike getRendezvousBetween.
        return !rendezvous.getTime().before(start) && !rendezvous.getTime().after(end);
    }

    private static void checkPeriod(Calendar start, Calendar end) {
        // Equal start and end are accepted.
        if (start == null || end == null || start.after(end)) {
            throw new IllegalArgumentException("date null ou 'start' > 'end'");
        }
    }

    private boolean overlaps(long start, long end) {
        // Two half-open spans meet exactly when each one starts before the other ends.
        return rendezvous.stream().anyMatch(r -> start(r) < end && start < end(r));
    }

    private Rendezvous find(Calendar time) {
        // compareTo compares instants only, so Calendars set to the same moment match even if
        // their other settings differ.
        return rendezvous.stream().filter(r -> r.getTime().compareTo(time) == 0).findFirst().orElse(null);
    }

    private List<Rendezvous> select(Predicate<Rendezvous> filter) {
        // Always a new list, so changing a result never touches the stored appointments.
        return rendezvous.stream().filter(filter).collect(Collectors.toList());
    }

}
