/*
 * Abstract base that passes its job to JobHandler's constructor.
 */
package unnamed;

public abstract class JobTask<J extends Job> extends JobHandler<J> {

    public JobTask(J job) {
        super(job);
    }
}
