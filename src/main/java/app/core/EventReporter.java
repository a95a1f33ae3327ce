/*
 * Declares seven operations an event reporter implements; only create and start return an
 * EventResult.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface EventReporter {
   EventResult create(Map params);

   EventResult start(int id, String name, String value, int flags);

   void record(int id, String name, String value, int flags);

   void fail(int id, String message);

   void publish(List events);

   void clear();

   void setPriority(int priority);
}
