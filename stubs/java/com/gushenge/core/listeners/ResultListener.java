/*
 * Stand-in for ResultListener of the maker's com.gushenge.core library, which no registry serves.
 * The app implements it without overriding anything, so it declares no member.
 */
package com.gushenge.core.listeners;

public interface ResultListener {
}
