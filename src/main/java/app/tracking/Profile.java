package app.tracking;

/**
 * The user profile a tracking service holds.
 */
public class Profile {
}
