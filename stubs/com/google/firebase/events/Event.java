// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.events;

public class Event<T> {
}
