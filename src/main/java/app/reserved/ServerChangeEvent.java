package app.reserved;

/**
 * Posted on the EventBus when the user agrees to disconnect because the server list is reloaded or
 * another server is picked.
 */
public final class ServerChangeEvent {
}
