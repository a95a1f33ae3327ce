package o;

import java.util.Objects;

/**
 * Listener to process message from the processing queue.
 */
public class QueueWorker implements Runnable {

    public final MessageProcessor processor;

    /**
     * Creates a worker that keeps taking entries from the processor's queue and hands them to the processor.
     *
     * @param processor the messages processor.
     */
    public QueueWorker(MessageProcessor processor) {

        this.processor = processor;
    }

    @Override
    public void run() {

        MessageProcessor messageProcessor = processor;
        Objects.requireNonNull(messageProcessor);

        while (true) {
            try {
                messageProcessor.process((MessageProcessor.Entry) messageProcessor.queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
