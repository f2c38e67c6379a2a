package syterix;

import java.util.Calendar;
import java.util.List;

import syterix.exceptions.RendezvousNotFound;

/**
 * Ce gestionnaire se charge de toutes les opérations liées aux rendez-vous.
 * 
 */
public interface RendezvousManager {

    /**
     * Ajoute un rendez-vous à ce gestionnaire.
     * 
     * @param rendezvous Le rendez-vous à ajouter (non null)
     * @return Le rendez-vous qui a été ajouté
     * @throws IllegalArgumentException S'il est null, est déjà associé à ce manager, ou entre en conflit avec une
     *         autre réservation.
     */
    public Rendezvous addRendezvous(Rendezvous rendezvous);

    /**
     * Supprime un rendez-vous associé à ce gestionnaire.
     * 
     * @param rendezvous Le rendez-vous à supprimer (non null, et associé à ce gestionnaire)
     * @throws IllegalArgumentException S'il est null, ou s'il n'est pas associé à ce gestionnaire.
     * @throws RendezvousNotFound Si le rendez-vous n'a pas été trouvé dans ce gestionnaire.
     */
    public void removeRendezvous(Rendezvous rendezvous) throws IllegalArgumentException, RendezvousNotFound;

    /**
     * Supprime un rendez-vous à une date et une heure données.
     * 
     * @param time La date et l'heure du rendez-vous.
     * @return true si un rendez-vous a été supprimé, sinon false.
     */
    public boolean removeRendezvous(Calendar time);

    /**
     * Supprime tous les rendez-vous avant une date et une heure données.
     * 
     * @param time La date et l'heure à partir desquelles supprimer les rendez-vous.
     * @throws IllegalArgumentException Si 'time' est null.
     */
    public void removeAllRendezvousBefore(Calendar time) throws IllegalArgumentException;

    /**
     * Modifie un rendez-vous déjà enregistré sur ce gestionnaire.
     * 
     * @param rendezvous Le rendez-vous à modifier (non null)
     * @return Le rendez-vous modifié
     * @throws RendezvousNotFound Si aucun rendez-vous n'a été trouvé sur la date de 'rendezvous' passé en paramètre.
     */
    public Rendezvous updateRendezvous(Rendezvous rendezvous) throws RendezvousNotFound;

    /**
     * Retourne la liste des rendez-vous strictement après la date et l'heure de début, et strictement avant la date
     * et l'heure de fin.
     * 
     * @param start La date et l'heure de début de la période
     * @param end La date et l'heure de fin de la période
     * @return La liste des rendez-vous dans cette période de recherche
     * @throws IllegalArgumentException Si 'start' > 'end', ou si l'un des arguments est null
     */
    public List<Rendezvous> getRendezvousBetween(Calendar start, Calendar end) throws IllegalArgumentException;

    /**
     * Retourne la liste des rendez-vous strictement avant la date et l'heure donnée.
     * 
     * @param time La date et l'heure limite à ne pas atteindre.
     * @return La liste des rendez-vous avant 'time'
     * @throws IllegalArgumentException Si 'time' est null
     */
    public List<Rendezvous> getRendezvousBefore(Calendar time) throws IllegalArgumentException;

    /**
     * Retourne la liste des rendez-vous strictement après la date et l'heure donnée.
     * 
     * @param time La date et l'heure de référence.
     * @return La liste des rendez-vous après 'time'
     * @throws IllegalArgumentException Si 'time' est null
     */
    public List<Rendezvous> getRendezvousAfter(Calendar time) throws IllegalArgumentException;

    /**
     * Retourne la liste des rendez-vous d'aujourd'hui.
     * 
     * @return La liste des rendez-vous d'aujourd'hui.
     */
    public List<Rendezvous> getRendezvousToday();

    /**
     * Vérifie si un rendez-vous à la date et l'heure de début 'start' et de fin 'end' peut être réservé ou s'il y a un
     * conflit.
     * 
     * @param start La date et l'heure de début
     * @param end La date et l'heure de fin
     * @return true s'il y a un conflit, sinon false
     * @throws IllegalArgumentException Si 'start' > 'end', ou si l'un des arguments est null
     */
    public boolean hasOverlap(Calendar start, Calendar end);

    /**
     * Trouve le premier créneau libre avec une durée 'duration' (en minutes) à partir de la date 'start' et jusqu'à la
     * date 'end'.
     * 
     * @param duration La durée (en minutes) chercher
     * @param start La date de début de la recherche
     * @param end La date de fin de la recherche
     * @return Le premier créneau libre à la date de début trouvée, null si aucun créneau libre n'est trouvé
     * @throws IllegalArgumentException Si 'duration' <= 0, 'start' > 'end', ou si l'un des argument est null
     */
    public Calendar findFreeTime(int duration, Calendar start, Calendar end) throws IllegalArgumentException;

    /**
     * Trouve les rendez-vous correspodant exactement au titre 'title' donné, entre les date et l'heure de début
     * 'start' et de fin 'end' (inclus).
     * 
     * @param title Le titre du rendez-vous
     * @param start La date et l'heure de début
     * @param end La date et l'heure de fin
     * @return La liste des rendez-vous correspondants. La liste est vide aucun n'a été trouvé.
     */
    public List<Rendezvous> findRendezvousByTitleEqual(String title, Calendar start, Calendar end);

    /**
     * Trouve les rendez-vous correspodant à un titre similaire 'title' donné, entre les date et l'heure de début
     * 'start' et de fin 'end' (inclus).
     * 
     * @param title Le titre (ou partie du titre) du rendez-vous
     * @param start La date et l'heure de début
     * @param end La date et l'heure de fin
     * @return La liste des rendez-vous correspondants. La liste est vide aucun n'a été trouvé.
     */
    public List<Rendezvous> findRendezvousByTitleALike(String title, Calendar start, Calendar end);

}
