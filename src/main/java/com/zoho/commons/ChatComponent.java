package com.zoho.commons;

/**
 * Used to specify the UI components that needs to be shown to the visitor.
 */
public enum ChatComponent {
    /**
     * Inserting a constant before others shifts their ordinal() values.
     */
    operatorImage,//hides the agent image on the incoming messages.
    rating,//hides the ability to rate a chat session for the visitor.
    feedback,//need not be used
    screenshot,//hides screenshot related functionalities for both visitors and agents.
    prechatForm,//hides the prechat form from the visitor.
    visitorName,//hides the visitor name if it is sent from the prechat form.(email will be visible)
    emailTranscript,//hides the ability for the visitor to sent email via SalesIQ.
    fileShare,//hides file sharing and the ability to receive files in chat.
    mediaCapture,//hides the ability to capture media in chat.
    /**
     * end covers every stage; the three endWhen constants below narrow hiding to the queue, bot or
     * agent stage.
     */
    end,//hides the ability for the visitor to end a chat at any point of time.
    endWhenInQueue,//hides the ability for the visitor to end a chat while they are in the queue.
    endWhenBotConnected,//hides the ability for the visitor to end a chat while interacting with the bot.
    endWhenOperatorConnected,//hides the ability for the visitor to end a chat interaction with the agent.
    reopen,//hides the ability for the visitor to reopen a chat session.
    queuePosition,//hides position of visitor when they are waiting in the queue.
    call,//hides the ability for the visitor to make call and initiate a call.
    fileSharingWhenBotConnected,//hides the ability for the visitor to share files while interacting with the bot.
    voiceNoteWhenBotConnected//hides the ability for the visitor to share voice note while interacting with the bot.
}
