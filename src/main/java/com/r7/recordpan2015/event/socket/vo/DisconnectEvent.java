/*
 * Empty class: an instance carries no data beyond its type.
 */
package com.r7.recordpan2015.event.socket.vo;

public class DisconnectEvent {
}
