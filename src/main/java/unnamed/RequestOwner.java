/*
 * Subclasses inherit one mutable job field that any code may overwrite or clear to null.
 */
package unnamed;

/**
 * Owns the job that currently serves a request; null when none runs.
 */
public class RequestOwner {
    public RunningJob job;
}
