/*
 * Defines a one-method contract that implementers fulfil by accepting a text message.
 */
package fr.caldalio.observe.ui.admin;

public interface SendMessageAble {

    void sendMessage(String message);
}
