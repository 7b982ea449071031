/*
 * Package-private presenter contract for the chat screen, declaring no methods.
 */
package com.r7.recordpan2015.fragment.r7chat;

interface R7ChatPresenter {
}
