package syterix;

import java.util.Calendar;

/**
 * Décrit un rendez-vous. Cette interface permet aussi de modifier ses valeurs.
 * 
 */
public interface Rendezvous {

    /**
     * Retourne la date et l'heure de ce rendez-vous.
     * 
     * @return La date et l'heure de ce rendez-vous.
     */
    public Calendar getTime();

    /**
     * Retourne la durée de ce rendez-vous (en minutes, strictement positive).
     * 
     * @return La durée de ce rendez-vous.
     */
    public int getDuration();

    /**
     * Retourne le titre de ce rendez-vous.
     * 
     * @return Le titre de ce rendez-vous (non null, non vide)
     */
    public String getTitle();

    /**
     * Retourne la description de ce rendez-vous.
     * 
     * @return La description de ce rendez-vous (non null, optionnelle et éventuellement vide)
     */
    public String getDescription();

    /**
     * Définit la date et l'heure de ce rendez-vous.
     * 
     * @param time La nouvelle date et heure de ce rendez-vous (non null)
     * @throws IllegalArgumentException Si 'time' est null.
     */
    public void setTime(Calendar time) throws IllegalArgumentException;

    /**
     * Définit la durée de ce rendez-vous.
     * 
     * @param duration La durée (en minutes) de ce rendez-vous (strictement positive)
     * @throws IllegalArgumentException Si 'duration' <= 0.
     */
    public void setDuration(int duration) throws IllegalArgumentException;

    /**
     * Définit le titre de ce rendez-vous.
     * 
     * @param title Le titre de ce rendez-vous (non null, non vide)
     * @throws IllegalArgumentException Si 'title' est null ou vide.
     */
    public void setTitle(String title) throws IllegalArgumentException;

    /**
     * Définit la description de ce rendez-vous. La description peut ne pas être présente (égal à null) ou être vide.
     * 
     * @param description La description de ce rendez-vous.
     */
    public void setDescription(String description);

}
