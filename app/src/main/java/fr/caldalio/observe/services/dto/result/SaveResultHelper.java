/*
 * Empty abstract helper extending IdHelper, adding no members of its own.
 */
package fr.caldalio.observe.services.dto.result;

import fr.caldalio.observe.services.dto.IdHelper;

public abstract class SaveResultHelper extends IdHelper {

}
