package com.amazonaws.auth;

/** Stand-in for the AWS SDK's credentials provider type (AWS Android SDK not served here). */
public interface AWSCredentialsProvider {
}
