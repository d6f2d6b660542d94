package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AWS SDK's KinesisRecorder (AWS Android SDK not served here). Records are queued
 * as the SDK does; Kinesis can't be reached, so submitAllRecords moves them to an in-memory list of
 * submitted records instead of sending them.
 */
public class KinesisRecorder {
    /** One saved record: the stream it is meant for and its bytes. */
    public static final class Record {
        public final String streamName;
        public final byte[] data;

        Record(String streamName, byte[] data) {
            this.streamName = streamName;
            this.data = data;
        }
    }

    private final File directory;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;
    private final List<Record> pending = new ArrayList<>();
    private final List<Record> submitted = new ArrayList<>();

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        this.directory = directory;
        this.region = region;
        this.credentialsProvider = credentialsProvider;
    }

    public synchronized void saveRecord(byte[] data, String streamName) {
        pending.add(new Record(streamName, data.clone()));
    }

    public synchronized void submitAllRecords() {
        submitted.addAll(pending);
        pending.clear();
    }

    public synchronized List<Record> getSubmittedRecords() {
        return new ArrayList<>(submitted);
    }
}
