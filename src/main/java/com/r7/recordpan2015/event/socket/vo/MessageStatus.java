/*
 * Nine states; seven share names with SocketHelper events, while RECEIVED and SENDING do not.
 */
package com.r7.recordpan2015.event.socket.vo;

public enum MessageStatus {
    APPROVE,
    SUCCESS,
    MODERATED,
    CENSURED,
    FILTERED,
    REPROVE,
    REMOVE,
    RECEIVED,
    SENDING;
}
