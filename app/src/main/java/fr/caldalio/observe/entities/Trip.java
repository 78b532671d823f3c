package fr.caldalio.observe.entities;

import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;

import java.util.Date;

/**
 * What a seine trip and a longline trip share: dates, vessel, program, ocean and crew.
 */
public interface Trip extends OpenableEntity {

    void setStartDate(Date startDate);

    Date getStartDate();

    void setEndDate(Date endDate);

    Date getEndDate();

    void setHistoricalData(boolean historicalData);

    boolean isHistoricalData();

    Ocean getOcean();

    void setVessel(Vessel vessel);

    Vessel getVessel();

    void setProgram(Program program);

    Program getProgram();

    void setObserver(Person observer);

    Person getObserver();

    void setCaptain(Person captain);

    Person getCaptain();

    void setDataEntryOperator(Person dataEntryOperator);

    Person getDataEntryOperator();

    /**
     * @return the observer's last and first names, or {@code null} without observer
     */
    String getObserverLabel();
}
