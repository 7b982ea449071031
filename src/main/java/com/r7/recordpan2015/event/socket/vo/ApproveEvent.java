package com.r7.recordpan2015.event.socket.vo;

/**
 * Same fields as Message. Only the type tells it apart from other messages.
 */
public class ApproveEvent extends Message {
    // Same as Message
}
