package com.r7.recordpan2015.event.socket.vo;

/**
 * Same fields as Message. A distinct type from ApproveEvent despite identical fields.
 */
public class TalkEvent extends Message {
    // Same as Message
}
