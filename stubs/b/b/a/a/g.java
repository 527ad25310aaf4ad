/*
 * Stand-in for the native ad part of the ad platform the SDK adapters call (an ad service, not
 * rebuilt here): placeholder ads for any non-empty slot id, events on the main thread.
 */
package b.b.a.a;

/** Why a native load failed. */
public enum g {
    CONFIG_ERROR
}
