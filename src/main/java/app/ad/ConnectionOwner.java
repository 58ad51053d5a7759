/*
 * Empty class. The ServiceBinderConnection constructor takes an instance of it and ignores it.
 */
package app.ad;

public class ConnectionOwner {
}
