/*
 * The reply of HelpService.getFaq. getFaqTopics returns an immutable empty list when the topics
 * are absent.
 */
package com.quavalor.msl.help;

import java.util.Collections;
import java.util.List;

public class HelpFaqResponse {

    private List<FaqTopic> faqTopics;

    /**
     * A missing list reads as empty.
     */
    public List<FaqTopic> getFaqTopics() {
        return faqTopics != null ? faqTopics : Collections.<FaqTopic>emptyList();
    }
}
