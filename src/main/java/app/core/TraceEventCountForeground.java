/*
 * Supplies fixed trace and class name strings to TraceEventCountBase; the static instance field
 * can hold one object shared class-wide.
 */
package app.core;

public final class TraceEventCountForeground extends TraceEventCountBase
{
    
    public static TraceEventCountForeground instance;
    
    @Override
    public String getTraceName()
    {
        return "fpr_rl_trace_event_count_fg";
    }

    @Override
    public String getClassName()
    {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
    
}
