/*
 * A single abstract method, so a lambda can act as the creator.
 */
package unnamed;

/**
 * Creates view models by class.
 */
public interface ViewModelCreator {
    ClearableViewModel create(Class clazz);
}
