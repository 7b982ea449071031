package com.r7.recordpan2015.event.socket.vo;

/**
 * Has no fields. The type alone marks the chat row that shows an ad.
 */
public class AdvertisingEvent {
}
