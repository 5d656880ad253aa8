/*
 * Serializable holder for one crop entry of a user: the crop name, three question strings, three
 * answer strings and a creation time, all kept as given with no checks. It can be filled through
 * the nine-argument constructor or through setters after the empty constructor.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class CropTypeList implements Serializable {
    String UniqueUserId;
    String CropName;
    /**
     * The question and answer fields are independent strings; nothing here ties QuestionOne to
     * AnswerOne, so the caller must keep each pair consistent.
     */
    String QuestionOne;
    String QuestionTwo;
    String QuestionThree;
    String AnswerOne;
    String AnswerTwo;
    String AnswerThree;
    /**
     * CreatedDateTime is plain text, so its format is whatever the caller stores.
     */
    String CreatedDateTime;

    public CropTypeList() {
    }

    public String getUniqueUserId() {
        return UniqueUserId;
    }

    public void setUniqueUserId(String uniqueUserId) {
        UniqueUserId = uniqueUserId;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getQuestionOne() {
        return QuestionOne;
    }

    public void setQuestionOne(String questionOne) {
        QuestionOne = questionOne;
    }

    public String getQuestionTwo() {
        return QuestionTwo;
    }

    public void setQuestionTwo(String questionTwo) {
        QuestionTwo = questionTwo;
    }

    public String getQuestionThree() {
        return QuestionThree;
    }

    public void setQuestionThree(String questionThree) {
        QuestionThree = questionThree;
    }

    public String getAnswerOne() {
        return AnswerOne;
    }

    public void setAnswerOne(String answerOne) {
        AnswerOne = answerOne;
    }

    public String getAnswerTwo() {
        return AnswerTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        AnswerTwo = answerTwo;
    }

    public String getAnswerThree() {
        return AnswerThree;
    }

    public void setAnswerThree(String answerThree) {
        AnswerThree = answerThree;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    /**
     * Arguments follow declaration order: user id, crop name, the three questions, the three
     * answers, then the time. Every question comes before any answer, so passing the values as
     * interleaved pairs would store them in the wrong fields.
     */
    public CropTypeList(String uniqueUserId, String cropName, String questionOne, String questionTwo, String questionThree, String answerOne, String answerTwo, String answerThree, String createdDateTime) {
        UniqueUserId = uniqueUserId;
        CropName = cropName;
        QuestionOne = questionOne;
        QuestionTwo = questionTwo;
        QuestionThree = questionThree;
        AnswerOne = answerOne;
        AnswerTwo = answerTwo;
        AnswerThree = answerThree;
        CreatedDateTime = createdDateTime;
    }
}
