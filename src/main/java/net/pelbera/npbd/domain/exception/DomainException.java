/*
 * Abstract checked exception base for domain errors; declares no members.
 */
package net.pelbera.npbd.domain.exception;

public abstract class DomainException extends Exception {
}
