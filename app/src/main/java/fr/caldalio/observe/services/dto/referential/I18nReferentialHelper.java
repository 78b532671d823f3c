/*
 * Abstract subclass of ReferentialHelper that declares no members.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class I18nReferentialHelper extends ReferentialHelper {

}
