/*
 * Adds no members to GeneratedCommentableHelper and, being abstract, is never instantiated.
 */
package fr.caldalio.observe.services.dto;

public abstract class CommentableHelper extends GeneratedCommentableHelper {

}
