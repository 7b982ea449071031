/*
 * String constants for a chat socket: a server address, a room identifier, a correlation-id prefix
 * and event names, kept here so all callers share one spelling.
 */
package com.r7.recordpan2015.event.socket;

public class SocketHelper {
    public final static String R7_CHAT_URL = "http://chat.example/";
    public final static String R7_CHAT_ROOM = "552d2f61f7f35dda7f486801";

    /**
     * Prefix string for correlation ids; CensuredEvent and FilteredEvent each carry a
     * correlationId field.
     */
    public final static String CORRELATION_ID_PREFIX = "AndroidPAN:";

    /**
     * Event names; seven of them match MessageStatus constants in lower case: approve, success,
     * moderated, censured, filtered, reprove and remove.
     */
    public final static String EVENT_ADVERTISEMENT = "advertisement";
    public final static String EVENT_HISTORY = "history";
    public final static String EVENT_JOIN = "join";
    public final static String EVENT_TALK = "talk";
    public final static String EVENT_SUCCESS = "success";
    public final static String EVENT_APPROVE = "approve";
    public final static String EVENT_REPROVE = "reprove";
    public final static String EVENT_REMOVE = "remove";
    public final static String EVENT_MODERATED = "moderated";
    public final static String EVENT_CENSURED = "censured";
    public final static String EVENT_FILTERED = "filtered";
    public final static String EVENT_SHUTDOWN = "shutdown";
    public final static String EVENT_DISCONNECT = "disconnect";
    public final static String EVENT_ALERT = "alert";

}
