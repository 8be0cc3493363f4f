package app.remote;

/**
 * The remote object that a RemoteBinder hands out.
 */
public interface RemoteInterface {
}
