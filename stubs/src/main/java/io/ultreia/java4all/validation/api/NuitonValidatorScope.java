/*
 * Stand-in for io.ultreia.java4all.validation.api.NuitonValidatorScope (not served by any
 * registry): the scope a validation message is given.
 */
package io.ultreia.java4all.validation.api;

public enum NuitonValidatorScope {

    ERROR,
    WARNING
}
