package fr.caldalio.observe.dto;

import java.util.Date;

/**
 * The identity of a stored object: its id and the date it was last changed.
 */
public interface ToolkitId {

    String getId();

    String getTopiaId();

    Date getLastUpdateDate();
}
