/*
 * Wraps a call to jobFinished so that a JobInfoSchedulerService job can be reported as finished
 * from a posted or queued Runnable.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;

    public final JobParameters parameters;

    @Override
    public final void run() {
        JobService jobService = service;
        JobParameters jobParameters = parameters;
        // Passing false asks the JobScheduler not to reschedule the job.
        jobService.jobFinished(jobParameters, false);
    }

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        service = jobInfoSchedulerService;
        parameters = jobParameters;
    }
}
