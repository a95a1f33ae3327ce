package com.google.firebase.perf.session;

/** Stand-in for firebase-perf's PerfSession (firebase-perf is served by no registry here): one performance session. */
public class PerfSession {
}
