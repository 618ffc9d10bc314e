/*
 * Lists the audio call events for the call activity log: start and answer, offer and answer
 * signalling, ringing and sound, UI shown and cleared, microphone permission, device and mute
 * changes, reconnection and track renegotiation. The entries carry no fields, so adding or
 * reordering them changes only their names and ordinals.
 */
package com.zoho.livechat.android.modules.calls.domain.entities

/**
 * What happened in an audio call, as reported in the call activity log (see toIntegerData for the
 * code each one is sent as).
 */
enum class MediaAction {
    AudioInitiate,
    AudioAccept,
    AudioOffer,
    AudioAnswer,
    AudioConnect,
    AudioReject,
    AudioCancel,
    AudioEnd,
    AudioMiss,
    AudioUIShown,
    AudioUICleared,
    AudioInvitationShown,
    AudioInvitationCleared,
    AudioOutgoingUIShown,
    AudioOutgoingUICleared,
    AudioIncomingSoundStart,
    AudioOutgoingSoundStart,
    AudioSoundStop,
    AudioMicPermissionAllowed,
    AudioMicPermissionBlocked,
    AudioInputDeviceChanged,
    AudioOutputDeviceChanged,
    AudioMute,
    AudioUnMute,
    AudioVoice,
    AudioStart,
    AudioReconnectState,
    AudioRenegotiationInitiate,
    AudioRenegotiationAccept,
    AudioRenegotiationCancel,
    AudioRenegotiationReject,
    AudioRenegotiationMiss,
    AudioRenegotiationTrackAdded,
    AudioRenegotiationTrackRemoved
}
