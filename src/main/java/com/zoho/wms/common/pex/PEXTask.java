package com.zoho.wms.common.pex;

import java.util.Hashtable;

/**
 * Task class for sending tasks to
 * RT or RS.
 * (Default is RS)
 *
 */
public class PEXTask extends PEXEvent{
	private String operation;
	private String tasktype;
	
	/**
	 * This constructor creates a PEXObject for Task
	 * which will be posted to RS
	 */
	public PEXTask(PEXTaskTypes taskType, Hashtable valArg){
		// Type 1 marks a plain task sent to "RS", e.g. "teg@RS:cmsg" for CHAT_MSG.
		super(1, valArg);
		this.tasktype = taskType.toString();
		this.operation = "teg" + "@" + "RS"
						+ ":" + taskType;
	}
	
	/**
	 * Creates a PEXTask for the given ServerType
	 */
	public PEXTask(PEXTaskTypes taskType, Hashtable valArg, ServerType serverType){
		super(1, valArg);
		this.tasktype = taskType.toString();
		// Server name comes from ServerType, e.g. RTCP gives "teg@RT:" plus the task type.
		this.operation = "teg" + "@" + serverType.name
							+ ":" + taskType;
	}
	
	/**
	 * This constructor creates a progressive PEXObject for Task
	 * which will be posted to RS
	 */
	public PEXTask(PEXTaskTypes taskType, Hashtable valArg, boolean progressive){
		super(2, valArg);
		this.tasktype = taskType.toString();
		if(progressive) {
			this.operation = "pteg" + "@" + "RS"
					+ ":" + taskType;
		} else {
			this.operation = "teg" + "@" + "RS"
					+ ":" + taskType;
		}
	}
	
	/**
	 * Creates a progressive PEXTask for the given ServerType
	 */
	public PEXTask(PEXTaskTypes taskType, Hashtable valArg, boolean progressive, ServerType serverType){
		// Type 2 is set even when progressive is false; only the operation prefix then falls back
		// to "teg".
		super(2, valArg);
		this.tasktype = taskType.toString();
		if(progressive) {
			this.operation = "pteg" + "@" + serverType.name
					+ ":" + taskType;
		} else {
			this.operation = "teg" + "@" + serverType.name
					+ ":" + taskType;
		}
	}
	
	/**
	 * Return the operation for this task
	 */
	protected String getOperation() {
		return this.operation;
	}
	
	/**
	 * Return the name of this task
	 */
	protected String getName(){
		return this.tasktype;
	}
	
	/**
	 * Server types a task can be sent to
	 *
	 */
	public static class ServerType{
		/**
		 * Shared instances for the two server names; new ServerType instances may carry any other
		 * name.
		 */
		public static final ServerType RSERVER = new ServerType("RS");
		public static final ServerType RTCP = new ServerType("RT");
		
		private String name;
		
		public ServerType(String name){
			this.name = name;
		}
	}
}
