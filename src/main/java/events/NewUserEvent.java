package events;

/**
 * Bus event posted by MainRevisionActivity when a newly registered user arrives from login.
 */
public class NewUserEvent {
    public boolean newUser;

    public NewUserEvent(boolean newUser) {
        this.newUser = newUser;
    }
}
