/*
 * Unchecked exception that carries a MsgList of messages instead of one text, plus a logged flag.
 * Jackson writes it with ApplicationExceptionJsonSerializer. The error code, fatality and message
 * text are all derived from the list.
 */
package de.elsator.base.efcbl.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.elsator.base.msg.Msg;
import de.elsator.base.msg.MsgList;
import de.elsator.base.msg.MsgType;

import java.util.Iterator;

/**
 * Keeps the standard Throwable properties out of Jackson's view of the class.
 */
@JsonIgnoreProperties({"backtrace", "detailMessage", "cause", "stackTrace", "localizedMessage", "message"})
@JsonSerialize(using = ApplicationExceptionJsonSerializer.class)
public class ApplicationException extends RuntimeException {

	private static final long serialVersionUID = 1596208156393065408L;
	private boolean logged;
	private MsgList msgList = new MsgList();

	public ApplicationException(ApplicationException e) {
		this(e, true);
	}
	
	// Copies the logged flag and each message into this exception's own list, so later additions
	// to e's list do not show up here. Passing false as the third argument turns suppression off.
	public ApplicationException(ApplicationException e, boolean writableStackTrace) {
		super("", null, false, writableStackTrace);
		this.logged = e.logged;
		for (Iterator<Msg> iter = e.getMsgList().iterator();iter.hasNext();){
			msgList.addMsg(iter.next());
		}
	}
	
	public ApplicationException(Msg msg) {
		this(msg, true);
	}
	
	public ApplicationException(Msg msg, boolean writableStackTrace) {
		super("", null, false, writableStackTrace);
		this.msgList.addMsg(msg);
	}

	public ApplicationException(MsgList list) {
		this(list, true);
	}
	
	// Uses the given list itself, not a copy, so changes made through either reference affect
	// both.
	public ApplicationException(MsgList list, boolean writableStackTrace) {
		super("", null, false, writableStackTrace);
		this.msgList = list;
	}
	
	// Both arguments are ignored: the list stays empty, so getErrorCode gives "NO CODE" and
	// getJavaMessage gives null.
	@Deprecated
	public ApplicationException(String number, String msg){
	}
	
	public boolean isFatal(){
		if (msgList.getMaxSeverity() == MsgType.FATAL){
			return true;
		}
		else return false;
	}
	
	public boolean isLogged() {
		return logged;
	}

	public void setLogged(boolean logged) {
		this.logged = logged;
	}
	
	// Zero messages give "NO CODE"; exactly one message with a non-null getMsg() gives its number,
	// e.g. 4711 becomes "4711"; anything else gives "MULTIPLE OR EMPTY CODES".
	public String getErrorCode(){
		if (msgList.getMsgList().size() == 0){
			return "NO CODE";
		}
		else if (msgList.getMsgList().size() == 1 && ((Msg) msgList.getMsgList().get(0)).getMsg() != null){
			return Integer.toString(((Msg) msgList.getMsgList().get(0)).getMsg().getMsgNumber());
		}
		else return "MULTIPLE OR EMPTY CODES";
	}

	public boolean hasMultipleMsgs(){
		return (msgList.getMsgList().size() > 1);
	}
	
	/**
	 * Returns the msg(s) of the msglist as one string.
	 */
	@Override
	public String getMessage(){
		return msgList.toString();
	}
	
	/**
	 * Returns the msg at index 0 of the msglist.
	 */
	public Msg getLastMsg(){
		return (Msg) msgList.getMsgList().get(0);
	}

	public MsgList getMsgList() {
		return msgList;
	}
	
	@Override
	public String toString() {
		return this.getClass().getName() + "[#:" + this.getErrorCode() + "]:" + getMessage();
	}
	
	// Returns the message passed to the Throwable constructor: "" for all non-deprecated
	// constructors, unlike getMessage, which renders the list.
	public String getJavaMessage(){
		return super.getMessage();
	}
}
