/*
 * An appointment value whose setters check each field, so an invalid time, duration or title
 * raises IllegalArgumentException. The constructor goes through the same setters, so a new object
 * obeys the same rules as a changed one.
 */
package syterix;

import java.util.Calendar;

/**
 * Implémentation simple d'un rendez-vous, dont les valeurs sont vérifiées par ses setters.
 * 
 */
public class RendezvousImpl implements Rendezvous {

    /**
     * Never null once constructed; the Calendar passed in is stored as is, not copied.
     */
    private Calendar time;
    /**
     * Always strictly positive.
     */
    private int duration;
    /**
     * Never null or empty; a title made only of spaces is still accepted.
     */
    private String title;
    /**
     * The only field with no rule: it may be null or empty.
     */
    private String description;

    /**
     * The checks run in order time, duration, title, so the first invalid one decides which
     * message is thrown.
     */
    public RendezvousImpl(Calendar time, int duration, String title, String description) {
        setTime(time);
        setDuration(duration);
        setTitle(title);
        setDescription(description);
    }

    @Override
    public Calendar getTime() {
        return time;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setTime(Calendar time) throws IllegalArgumentException {
        if (time == null) {
            throw new IllegalArgumentException("time est null");
        }
        this.time = time;
    }

    @Override
    public void setDuration(int duration) throws IllegalArgumentException {
        if (duration <= 0) {
            throw new IllegalArgumentException("duration <= 0");
        }
        this.duration = duration;
    }

    @Override
    public void setTitle(String title) throws IllegalArgumentException {
        if (title == null || title.isEmpty()) {
            throw new IllegalArgumentException("title est null ou vide");
        }
        this.title = title;
    }

    @Override
    public void setDescription(String description) {
        // No check at all, unlike the other setters.
        this.description = description;
    }

}
