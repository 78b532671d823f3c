/*
 * Abstract subclass of GeneratedReferentialHelper that adds nothing of its own.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class ReferentialHelper extends GeneratedReferentialHelper {

}
