package com.zaltelio.interviewoffline;

/**
 * One quiz question. Every String field starts empty, not null, and questionId starts at 0 until
 * it is set.
 */
public final class Question {

    private int questionId = 0;
    private String question = "";
    private String optionA = "";
    private String optionB = "";
    private String optionC = "";
    private String optionD = "";
    private String answer = "";
    private String explanation = "";

    /**
     * Holds the tbltest id column read by getQuestions.
     */
    public int getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * Used to set a Question of the Test.
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Used to get a Question of the Test.
     */
    public String getQuestion() {
        return question;
    }

    /**
     * Used to set a OptionA of the Test.
     */
    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    /**
     * Used to get a OptionA of the Test.
     */
    public String getOptionA() {
        return optionA;
    }

    /**
     * Used to set a OptionB of the Test.
     */
    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    /**
     * Used to get a OptionB of the Test.
     */
    public String getOptionB() {
        return optionB;
    }

    /**
     * Used to set a OptionC of the Test.
     */
    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    /**
     * Used to get a OptionC of the Test.
     */
    public String getOptionC() {
        return optionC;
    }

    /**
     * Used to set a OptionD of the Test.
     */
    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    /**
     * Used to get a OptionD of the Test.
     */
    public String getOptionD() {
        return optionD;
    }

    /**
     * Used to set a Answer.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Used to get a Answer.
     */
    public String getAnswer() {
        return answer;
    }


    /**
     * Like the answer, the explanation is stored without the "A: " style prefix that getQuestions
     * adds to the options.
     */
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }


    public String getExplanation() {
        return explanation;
    }


}
