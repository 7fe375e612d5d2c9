package com.blackbean.cnmeach.newpack.util.audio.aac.recorder;

/**
 * Slot for an ADTS/AAC encoder in AdtsMixRecoder. The mixer records through the AMR engine of
 * MediaManager and never creates one, so the type has no members.
 */
public class AdtsEncoder {
}
