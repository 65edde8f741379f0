/*
 * Gson fills this from one JSON object: nine scalar keys land in an Integer and eight Strings,
 * videos, taken and status in single nested objects, and action_points, quiz, start_questions and
 * downloads in lists of their element types. Each field is declared next to its setter and getter;
 * the setters store references as given, so a caller that keeps a list it passed in can still
 * change it. equals, hashCode and toString each cover all sixteen fields in the same declaration
 * order, delegating to the nested objects' and lists' own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A whole lesson: content, videos, action points, quiz, start questions, downloads and the user's
 * progress.
 */
@ApiModel(description = "")
public class GetSingleLessonSuccess {
  
    /**
     * Boxed Integer so the course id can be null; equals compares it by value.
     */
    @SerializedName("course_id")
    private Integer courseId = null;

    public void setCourseId(Integer courseId) {
        this.courseId= courseId;
    }
    
    /**
    * Get courseId
    * @return courseId
    **/
    @ApiModelProperty(value = "")
    public Integer getCourseId() {
        return courseId;
    }
    
  
    @SerializedName("week_name")
    private String weekName = null;

    public void setWeekName(String weekName) {
        this.weekName= weekName;
    }
    
    /**
    * Get weekName
    * @return weekName
    **/
    @ApiModelProperty(value = "")
    public String getWeekName() {
        return weekName;
    }
    
  
    @SerializedName("title")
    private String title = null;

    public void setTitle(String title) {
        this.title= title;
    }
    
    /**
    * Get title
    * @return title
    **/
    @ApiModelProperty(value = "")
    public String getTitle() {
        return title;
    }
    
  
    /**
     * permalink is kept as an opaque string; this class neither builds nor parses it.
     */
    @SerializedName("permalink")
    private String permalink = null;

    public void setPermalink(String permalink) {
        this.permalink= permalink;
    }
    
    /**
    * Get permalink
    * @return permalink
    **/
    @ApiModelProperty(value = "")
    public String getPermalink() {
        return permalink;
    }
    
  
    /**
     * image_url maps to imageUrl through the annotation; the string is stored without checking
     * that it is a URL.
     */
    @SerializedName("image_url")
    private String imageUrl = null;

    public void setImageUrl(String imageUrl) {
        this.imageUrl= imageUrl;
    }
    
    /**
    * Get imageUrl
    * @return imageUrl
    **/
    @ApiModelProperty(value = "")
    public String getImageUrl() {
        return imageUrl;
    }
    
  
    /**
     * toString appends content and transcript in full, with any line breaks they contain, so a
     * printed lesson can be large.
     */
    @SerializedName("content")
    private String content = null;

    public void setContent(String content) {
        this.content= content;
    }
    
    /**
    * Get content
    * @return content
    **/
    @ApiModelProperty(value = "")
    public String getContent() {
        return content;
    }
    
  
    @SerializedName("transcript")
    private String transcript = null;

    public void setTranscript(String transcript) {
        this.transcript= transcript;
    }
    
    /**
    * Get transcript
    * @return transcript
    **/
    @ApiModelProperty(value = "")
    public String getTranscript() {
        return transcript;
    }
    
  
    /**
     * audioDuration is a String, not a number; no parsing or unit handling happens here, so
     * callers that need a duration have to convert the text themselves.
     */
    @SerializedName("audio_duration")
    private String audioDuration = null;

    public void setAudioDuration(String audioDuration) {
        this.audioDuration= audioDuration;
    }
    
    /**
    * Get audioDuration
    * @return audioDuration
    **/
    @ApiModelProperty(value = "")
    public String getAudioDuration() {
        return audioDuration;
    }
    
  
    /**
     * end_question maps to a single String here, unlike start_questions, which is a list.
     */
    @SerializedName("end_question")
    private String endQuestion = null;

    public void setEndQuestion(String endQuestion) {
        this.endQuestion= endQuestion;
    }
    
    /**
    * Get endQuestion
    * @return endQuestion
    **/
    @ApiModelProperty(value = "")
    public String getEndQuestion() {
        return endQuestion;
    }
    
  
    /**
     * A single nested object, not a list; its part in equality and hashing comes from the
     * GetSingleLessonSuccessVideos equals and hashCode.
     */
    @SerializedName("videos")
    private GetSingleLessonSuccessVideos videos = null;

    public void setVideos(GetSingleLessonSuccessVideos videos) {
        this.videos= videos;
    }
    
    /**
    * Get videos
    * @return videos
    **/
    @ApiModelProperty(value = "")
    public GetSingleLessonSuccessVideos getVideos() {
        return videos;
    }
    
  
    /**
     * Lists from JSON arrays: action_points, quiz, start_questions and downloads. Each setter
     * keeps the caller's list, not a copy, and each getter returns that same list, so editing it
     * changes this lesson, its equality and its hash.
     */
    @SerializedName("action_points")
    private List<GetSingleLessonSuccessActionPoints> actionPoints = null;

    public void setActionPoints(List<GetSingleLessonSuccessActionPoints> actionPoints) {
        this.actionPoints= actionPoints;
    }
    
    /**
    * Get actionPoints
    * @return actionPoints
    **/
    @ApiModelProperty(value = "")
    public List<GetSingleLessonSuccessActionPoints> getActionPoints() {
        return actionPoints;
    }
    
  
    /**
     * List order matters for equality: a quiz with the same questions in another order makes two
     * lessons unequal.
     */
    @SerializedName("quiz")
    private List<GetSingleLessonSuccessQuiz> quiz = null;

    public void setQuiz(List<GetSingleLessonSuccessQuiz> quiz) {
        this.quiz= quiz;
    }
    
    /**
    * Get quiz
    * @return quiz
    **/
    @ApiModelProperty(value = "")
    public List<GetSingleLessonSuccessQuiz> getQuiz() {
        return quiz;
    }
    
  
    @SerializedName("start_questions")
    private List<GetSingleLessonSuccessStartQuestions> startQuestions = null;

    public void setStartQuestions(List<GetSingleLessonSuccessStartQuestions> startQuestions) {
        this.startQuestions= startQuestions;
    }
    
    /**
    * Get startQuestions
    * @return startQuestions
    **/
    @ApiModelProperty(value = "")
    public List<GetSingleLessonSuccessStartQuestions> getStartQuestions() {
        return startQuestions;
    }
    
  
    /**
     * An empty downloads array gives an empty list, which does not equal a null list in equals.
     */
    @SerializedName("downloads")
    private List<GetSingleLessonSuccessDownloads> downloads = null;

    public void setDownloads(List<GetSingleLessonSuccessDownloads> downloads) {
        this.downloads= downloads;
    }
    
    /**
    * Get downloads
    * @return downloads
    **/
    @ApiModelProperty(value = "")
    public List<GetSingleLessonSuccessDownloads> getDownloads() {
        return downloads;
    }
    
  
    /**
     * taken and status are nested objects compared through their own equals; a null on one side
     * and a value on the other makes two lessons unequal.
     */
    @SerializedName("taken")
    private GetSingleLessonSuccessTaken taken = null;

    /**
     * Accepts null, which clears taken; equals then matches only a lesson whose taken is also
     * null.
     */
    public void setTaken(GetSingleLessonSuccessTaken taken) {
        this.taken= taken;
    }
    
    /**
    * Get taken
    * @return taken
    **/
    @ApiModelProperty(value = "")
    public GetSingleLessonSuccessTaken getTaken() {
        return taken;
    }
    
  
    @SerializedName("status")
    private GetSingleLessonSuccessStatus status = null;

    public void setStatus(GetSingleLessonSuccessStatus status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public GetSingleLessonSuccessStatus getStatus() {
        return status;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccess {\n");
        
        // Fields print in declaration order; nested objects and lists insert their own multi-line
        // text unindented, and nulls print as null.
        sb.append("  courseId: ").append(courseId).append("\n");
        sb.append("  weekName: ").append(weekName).append("\n");
        sb.append("  title: ").append(title).append("\n");
        sb.append("  permalink: ").append(permalink).append("\n");
        sb.append("  imageUrl: ").append(imageUrl).append("\n");
        sb.append("  content: ").append(content).append("\n");
        sb.append("  transcript: ").append(transcript).append("\n");
        sb.append("  audioDuration: ").append(audioDuration).append("\n");
        sb.append("  endQuestion: ").append(endQuestion).append("\n");
        sb.append("  videos: ").append(videos).append("\n");
        sb.append("  actionPoints: ").append(actionPoints).append("\n");
        sb.append("  quiz: ").append(quiz).append("\n");
        sb.append("  startQuestions: ").append(startQuestions).append("\n");
        sb.append("  downloads: ").append(downloads).append("\n");
        sb.append("  taken: ").append(taken).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass check: subclass instances never equal a GetSingleLessonSuccess, and null returns
    // false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetSingleLessonSuccess getSingleLessonSuccess = (GetSingleLessonSuccess) o;
    // Sixteen null-safe comparisons joined by && in declaration order; the first mismatch stops
    // the rest, so later nested equals calls are skipped. Two null fields count as equal, and a
    // field added to the class must also be added here, in hashCode and in toString.
    return (this.courseId == null ? getSingleLessonSuccess.courseId == null : this.courseId.equals(getSingleLessonSuccess.courseId)) &&
        (this.weekName == null ? getSingleLessonSuccess.weekName == null : this.weekName.equals(getSingleLessonSuccess.weekName)) &&
        (this.title == null ? getSingleLessonSuccess.title == null : this.title.equals(getSingleLessonSuccess.title)) &&
        (this.permalink == null ? getSingleLessonSuccess.permalink == null : this.permalink.equals(getSingleLessonSuccess.permalink)) &&
        (this.imageUrl == null ? getSingleLessonSuccess.imageUrl == null : this.imageUrl.equals(getSingleLessonSuccess.imageUrl)) &&
        (this.content == null ? getSingleLessonSuccess.content == null : this.content.equals(getSingleLessonSuccess.content)) &&
        (this.transcript == null ? getSingleLessonSuccess.transcript == null : this.transcript.equals(getSingleLessonSuccess.transcript)) &&
        (this.audioDuration == null ? getSingleLessonSuccess.audioDuration == null : this.audioDuration.equals(getSingleLessonSuccess.audioDuration)) &&
        (this.endQuestion == null ? getSingleLessonSuccess.endQuestion == null : this.endQuestion.equals(getSingleLessonSuccess.endQuestion)) &&
        (this.videos == null ? getSingleLessonSuccess.videos == null : this.videos.equals(getSingleLessonSuccess.videos)) &&
        (this.actionPoints == null ? getSingleLessonSuccess.actionPoints == null : this.actionPoints.equals(getSingleLessonSuccess.actionPoints)) &&
        (this.quiz == null ? getSingleLessonSuccess.quiz == null : this.quiz.equals(getSingleLessonSuccess.quiz)) &&
        (this.startQuestions == null ? getSingleLessonSuccess.startQuestions == null : this.startQuestions.equals(getSingleLessonSuccess.startQuestions)) &&
        (this.downloads == null ? getSingleLessonSuccess.downloads == null : this.downloads.equals(getSingleLessonSuccess.downloads)) &&
        (this.taken == null ? getSingleLessonSuccess.taken == null : this.taken.equals(getSingleLessonSuccess.taken)) &&
        (this.status == null ? getSingleLessonSuccess.status == null : this.status.equals(getSingleLessonSuccess.status));
  }

  @Override
  public int hashCode() {
    // Seeds with 17, and for each of the sixteen fields multiplies by 31 and adds that field's
    // hash, null adding 0; an all-null lesson passes 527 after the first field and 16337 after the
    // second. Over sixteen steps the int overflows and wraps, which still yields a usable hash.
    // Because it reads the same fields as equals, equal lessons always hash alike.
    int hashCode = 17;
    // Integer.hashCode is the value itself, so course 3 turns 17 into 31*17+3 = 530 at this step.
    hashCode = 31 * hashCode + (this.courseId == null ? 0: this.courseId.hashCode());
    hashCode = 31 * hashCode + (this.weekName == null ? 0: this.weekName.hashCode());
    hashCode = 31 * hashCode + (this.title == null ? 0: this.title.hashCode());
    hashCode = 31 * hashCode + (this.permalink == null ? 0: this.permalink.hashCode());
    hashCode = 31 * hashCode + (this.imageUrl == null ? 0: this.imageUrl.hashCode());
    hashCode = 31 * hashCode + (this.content == null ? 0: this.content.hashCode());
    hashCode = 31 * hashCode + (this.transcript == null ? 0: this.transcript.hashCode());
    hashCode = 31 * hashCode + (this.audioDuration == null ? 0: this.audioDuration.hashCode());
    hashCode = 31 * hashCode + (this.endQuestion == null ? 0: this.endQuestion.hashCode());
    // Nested objects and lists contribute their own hashCode, so changing anything inside them
    // after using the lesson as a hash key leaves it filed under the old hash.
    hashCode = 31 * hashCode + (this.videos == null ? 0: this.videos.hashCode());
    hashCode = 31 * hashCode + (this.actionPoints == null ? 0: this.actionPoints.hashCode());
    hashCode = 31 * hashCode + (this.quiz == null ? 0: this.quiz.hashCode());
    hashCode = 31 * hashCode + (this.startQuestions == null ? 0: this.startQuestions.hashCode());
    hashCode = 31 * hashCode + (this.downloads == null ? 0: this.downloads.hashCode());
    hashCode = 31 * hashCode + (this.taken == null ? 0: this.taken.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
