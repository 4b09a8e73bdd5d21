/*
 * Runs a binary request/reply exchange with a server over the socket held by User, with one send_
 * and one receive_ method for each kind of exchange. Every outgoing packet has a five-byte header:
 * the SOF byte, an opcode, a sequence byte that no sender here sets, and two length bytes (high,
 * then low). The payload follows the header. Each receive_ method does one read into a buffer of
 * fixed size, then either hands the opcode and first payload byte to ACK_Check or cuts fields out
 * at fixed offsets, often by way of the hex string from byteArrayToHex. Results are written only
 * to static User fields and the ACK_*_DATA arrays, not returned, so callers read User after a
 * receive. A receive_ call reads whatever bytes arrive next on the socket, so it must follow its
 * matching send_; only some receivers check the reply's opcode.
 */
package com.ellemex.beebee;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * Each method looks up the socket again through User.getSocket() on every call, so it acts on
 * whatever socket User holds at that moment, not on one captured at construction.
 */
public class SocketListener extends Thread{
	/**
	 * Written at index 0 of every outgoing header. It is public, static and not final, so a change
	 * from any class alters every packet built afterwards.
	 */
	public static byte SOF = (byte)0xCC;
	/**
	 * The IDX_ values are byte offsets inside a packet header. Senders index their own
	 * LEN_HEADER-sized header array with them, and receivers index the raw reply buffer with them.
	 */
	public static int IDX_SOF = 0x00;
	/**
	 * Receivers compare the byte at this offset with the CMD_ACK_* or CMD_SND_* value they expect.
	 */
	public static int IDX_OPC = 0x01;
	/**
	 * No sender here assigns this slot, so it keeps the 0 that Java puts in a new byte array.
	 */
	public static int IDX_SEQ = 0x02;
	/**
	 * High byte of the payload length. Senders store dleng>>8 here, and receive_ACKULG multiplies
	 * it by 256 when decoding.
	 */
	public static int IDX_DLENG1 = 0x03; //Data length int형
	/**
	 * Low byte of the payload length. For example, a payload of 300 bytes gives 0x01 at IDX_DLENG1
	 * and 0x2C here, since 1*256 + 44 = 300.
	 */
	public static int IDX_DLENG2 = 0x04; //Data length char형
	/**
	 * The payload starts at this offset, so every packet is LEN_HEADER plus its payload length,
	 * and every SIZE_ constant below adds 5 for the same reason.
	 */
	public static int LEN_HEADER = 0x05;  // = IDX_DLENG2 + 1
	/**
	 * Offset inside the payload. Receivers read the status byte at LEN_HEADER+IDX_DATA, which is
	 * absolute byte 5 of the reply.
	 */
	public static int IDX_DATA = 0x00;

	    /**
	     * Payload bytes of the last login reply, sized by its clamped length field. receive_ACKUCK
	     * also replaces this array with its own one-byte payload.
	     */
	    byte[] ACK_ULG_DATA;
	    /**
	     * Payload of the last register reply, filled by receive_ACKURG. It holds at most 121
	     * bytes.
	     */
	    byte[] ACK_URG_DATA;
	    byte[] SND_PINFO_DATA;

	    /**
	     * These stream wrappers are built once in the constructor. The send_ methods write raw
	     * byte arrays straight to the socket's output stream instead.
	     */
	    PrintWriter socket_out;
		BufferedReader socket_in;
		
		 public int count;
		 Context context;
		 Handler mHandler;

		/* RECEIVE ACK size */
		final int SIZE_ACK_URY = 5+1;
		/**
		 * Each SIZE_ value is the header's 5 bytes plus the payload size the reply is expected to
		 * have. It is the length of the buffer a receiver passes to one read, so no reply can be
		 * longer than this.
		 */
		final int SIZE_ACK_ULG = 5+295;
		final int SIZE_ACK_URG = 5+121;
		final int SIZE_ACK_UCK = 5+1;
		final int SIZE_ACK_RSD = 5+195;
		/**
		 * 5 + 199*5 = 1000 bytes. receive_ACKRRP takes at most 31 groups of five one-byte values
		 * from the front of it, which is payload bytes 0-154.
		 */
		final int SIZE_ACK_RRP = 5+(199*5);
		/**
		 * receive_SNDPINFO splits the 245 payload bytes on '+' into at most 14 fields.
		 */
		final int SIZE_SND_PINFO= 5+245;
		final int SIZE_ACK_EXIT = 5+1;
		/**
		 * Same 1000-byte size as the ACK_RRP reply. receive_SNDPVLIST checks only its opcode.
		 */
		final int SIZE_SND_PVLIST = 5+(199*5);

		/* HDR_OPERATION LIST */
		final byte CMD_UTC_RDY = (byte)0x02;	//ack size : SIZE_ACK_URY
		/**
		 * Each reply opcode is its request opcode with the top bit set (0x02 gives 0x82, 0x20
		 * gives 0xA0, 0x33 gives 0xB3). These are final fields with constant initializers, which
		 * is what lets ACK_Check use them as case labels.
		 */
		final byte CMD_ACK_URY = (byte)0x82;	//ack size : SIZE_ACK_URY
		final byte CMD_UTC_EXIT = (byte)0x33;	//ack size : SIZE_ACK_EXIT
		final byte CMD_ACK_EXIT = (byte)0xB3;	//ack size : SIZE_ACK_EXIT
		final byte CMD_USR_LOG = (byte)0x20;	//ack size : SIZE_ACK_ULG
		final byte CMD_ACK_ULG = (byte)0xA0;	//ack size : SIZE_ACK_ULG
		final byte CMD_USR_CHK = (byte)0x21;	//ack size : SIZE_ACK_UCK
		final byte CMD_ACK_UCK = (byte)0xA1;	//ack size : SIZE_ACK_UCK
		/**
		 * No constant exists for the matching request. send_USRREG writes 0x22 directly, and 0x22
		 * | 0x80 = 0xA2.
		 */
		final byte CMD_ACK_URG = (byte)0xA2;	//ack size : SIZE_ACK_URG
		final byte CMD_REQ_SDA = (byte)0x30;	//ack size : SIZE_ACK_RSD
		final byte CMD_ACK_RSD = (byte)0xB0;	//ack size : SIZE_ACK_RSD
		final byte CMD_REQ_REP = (byte)0x31;	//ack size : SIZE_ACK_RRP
		final byte CMD_ACK_RRP = (byte)0xB1;	//ack size : SIZE_ACK_RRP
		final byte CMD_REQ_PINFO = (byte)0x32;	//ack size : SIZE_SND_PINFO
		final byte CMD_SND_PINFO = (byte)0xB2;	//ack size : SIZE_SND_PINFO
		final byte CMD_REQ_PVLIST = (byte)0x34;	//ack size : SIZE_SND_PVLIST
		final byte CMD_SND_PVLIST = (byte)0xB4;	//ack size : SIZE_SND_PVLIST
	 
	 /**
	  * A raw input stream and a second reader wrapped around it. The receive_ methods read from a
	  * fresh User.getSocket().getInputStream() call instead of these.
	  */
	 private InputStream im;
	 private BufferedReader br;
	 
	 /**
	  * User.getSocket() must already return a connected socket when this runs. An IOException is
	  * only logged, which leaves every stream field that was not yet assigned as null.
	  */
	 public SocketListener() {
	        try  
		 { 
	 			socket_out = new PrintWriter(User.getSocket().getOutputStream()); //전송
	 			socket_in = new BufferedReader(new InputStreamReader(User.getSocket().getInputStream())); //수신
	 			im = User.getSocket().getInputStream(); 
	 			br = new BufferedReader(new InputStreamReader(im)); //수신
		 } catch (java.io.IOException e) {
			 Log.e("SocketListener", e.getMessage());
		 } 
	 }
	 
	 /**
	  * Turns a reply's opcode and status byte into a User flag. For CMD_ACK_ULG, status 0 and 1
	  * are stored as they are and any other status becomes 2. For CMD_ACK_UCK and CMD_ACK_URG,
	  * status 1 gives 1 and anything else gives 0. CMD_ACK_RSD and CMD_ACK_RRP set their flag to
	  * 1 whatever the status. Any other opcode changes nothing.
	  */
	 public void ACK_Check(byte cmd, byte check)
	 {
	 	// Only ACK_Check turns a status byte into a User flag. Receivers that call it rely on it
	 	// to ignore a reply whose opcode differs, so those flags keep their earlier values.
	 	switch(cmd)
	 	{
	 	case CMD_ACK_ULG:
	 		if (check == 0)
	 			User.loginConnect=0;
	 		else if(check == 1)
	 			User.loginConnect=1;
	 		else User.loginConnect=2;
	 		break;
	 	case CMD_ACK_UCK:
	 		if (check == 1)
	 			User.idcheckConnect=1;
	 		else User.idcheckConnect=0;	
	 		break;
	 	case CMD_ACK_URG:
	 		if (check == 1)
	 			User.joinConnect=1;
	 		else User.joinConnect=0;
	 		break;
	 	case CMD_ACK_RSD:
	 		User.monitoringConnect=1;
	 		break;
	 	// This case has no break, so control runs into default, which only breaks. The result is
	 	// the same as breaking here.
	 	case CMD_ACK_RRP:
	 		User.statisticsConnect=1;
	 
	 	default:
	 		break;
	 	}
	 	
	 }
	 
//=============================For inverters=============================

    	 public void send_UTCRDY() throws IOException
    	 {
    		 // Builds header, then four zero bytes, then the bytes of User.android_id, and sends
    		 // them in one write. An IOException from the write or flush goes to the caller,
    		 // unlike the login and request senders below, which swallow it.
    		 Log.d("UTC_RDY", "send_UTCRDY() start");

    		 /* variable for packet */
    		 byte[] _adr_id = User.android_id.getBytes();
    		 // The payload is 4 padding bytes plus the id. For example, a 16-byte id gives dleng
    		 // 20, length bytes 0x00 and 0x14, and a 25-byte packet. getBytes uses the platform
    		 // default charset.
    		 int dleng = _adr_id.length +4;
    		 byte UTC_RDY[] = new byte[dleng+LEN_HEADER];
    		 int i;
    		 byte[] UTC_RDY_header = new byte[LEN_HEADER];

    		 /* make packet */
    		 UTC_RDY_header[IDX_SOF] = SOF;
    		 UTC_RDY_header[IDX_OPC] = CMD_UTC_RDY;
    		 // dleng>>8 cast to byte keeps bits 8-15 only, so any length above 65535 loses its
    		 // upper bits in the header.
    		 UTC_RDY_header[IDX_DLENG1] = (byte)(dleng>>8);
    		 UTC_RDY_header[IDX_DLENG2] = (byte)(dleng&0xFF);
    		 
    		 for(i=0;i<LEN_HEADER;i++){UTC_RDY[i] = UTC_RDY_header[i];}
    		 // Payload slots 0-3 are set to zero. Slot i from 4 onward copies id byte i-4, which
    		 // shifts the id four places past the header.
    		 for(i=0;i<dleng;i++)
    		 {
    			 if (i<4){
    				 UTC_RDY[LEN_HEADER+i] = 0x00;
    			 }
    			 else {
    				 UTC_RDY[LEN_HEADER+i] = _adr_id[i-4];
    			 }
    		 }
    		 
			 // The stream is fetched twice, but it is the same socket. flush pushes the whole
			 // packet out before the method returns.
			 User.getSocket().getOutputStream().write(UTC_RDY);			 
			 User.getSocket().getOutputStream().flush();
			
            Log.d("UTC_RDY", "send_UTCRDY() end");
    	 }

    	 public void receive_ACKURY()
    	 {
    		 Log.d("ACK_URY", "receive_ACKURY() start");
    		 
    		 // The reply is header plus one status byte, 6 bytes in total.
    		 byte ACK_URY[] = new byte[SIZE_ACK_URY];
    		 
    		 try {
					// One read fills the buffer from the start with whatever bytes have arrived,
					// and unfilled slots stay 0. A reply too short to reach the opcode therefore
					// fails the opcode test. After an IOException the zeroed buffer is checked the
					// same way.
					User.getSocket().getInputStream().read(ACK_URY);
				} catch (IOException e) {
					e.printStackTrace();
				}
    		 
     		 // On a mismatch, User.serverConnect keeps its previous value.
     		 if(ACK_URY[IDX_OPC] == CMD_ACK_URY){
     		   // Status 1 sets serverConnect to 1, and any other status byte, including 0 from a
     		   // short read, sets it to 0.
     		   if(ACK_URY[LEN_HEADER+IDX_DATA] == 1) 
     		    User.serverConnect  = 1;
     		   else
     		    User.serverConnect  = 0;
     		 }
     		 else Log.e("ACK_URY", "OPC is not correct");
     		
    		 Log.d("ACK_URY", "receive_ACKURY() end");
    	 }

    	 public void send_UTCEXIT() throws IOException
    	 {
    		 // Same packet layout as send_UTCRDY, 4 zero bytes plus the android_id bytes, with
    		 // only the opcode changed to CMD_UTC_EXIT.
    		 Log.d("UTC_EXIT", "send_UTCEXIT() start");
    		 
    		 /* variable for packet */
    		 byte[] _adr_id = User.android_id.getBytes();
    		 // For example, a 16-byte id gives dleng 20 and a 25-byte packet, exactly as in
    		 // send_UTCRDY.
    		 int dleng = _adr_id.length +4;
    		 byte UTC_EXIT[] = new byte[dleng+LEN_HEADER];
    		 
    		 int i;
    		 byte[] UTC_EXIT_header = new byte[LEN_HEADER];

    		 /* make packet */
    		 UTC_EXIT_header[IDX_SOF] = SOF;
    		 UTC_EXIT_header[IDX_OPC] = CMD_UTC_EXIT;
    		 UTC_EXIT_header[IDX_DLENG1] = (byte)(dleng>>8);
    		 UTC_EXIT_header[IDX_DLENG2] = (byte)(dleng&0xFF);
    		 
    		 for(i=0;i<LEN_HEADER;i++){UTC_EXIT[i] = UTC_EXIT_header[i];}
    		 // Slots 0-3 of the payload are zero padding, and id byte i-4 fills slot i after that.
    		 for(i=0;i<dleng;i++)
    		 {
    			 if(i<4)
    				 UTC_EXIT[LEN_HEADER+i] = 0x00;
    			 else
    				 UTC_EXIT[LEN_HEADER+i] = _adr_id[i-4];
    		}
    		 
			 // Any IOException here reaches the caller, because the method declares it.
			 User.getSocket().getOutputStream().write(UTC_EXIT);
			 User.getSocket().getOutputStream().flush();
			
    		 Log.d("UTC_EXIT", "send_UTCEXIT() end");
    	 }

    	 public void receive_ACKEXIT()
    	 {
    		 Log.d("ACK_EXIT", "receive_ACKEXIT() start");
    		 
    		 // Header plus one status byte.
    		 byte ACK_EXIT[] = new byte[SIZE_ACK_EXIT];
    		 
    	 	 try {
				// The read fills as many of the 6 bytes as have arrived. A failure is printed, and
				// the zeroed buffer then fails the opcode test.
				User.getSocket().getInputStream().read(ACK_EXIT);
			} catch (IOException e) {
				e.printStackTrace();
			}
    		 
     		 // A mismatch leaves serverDisconnect unchanged.
     		 if(ACK_EXIT[IDX_OPC] == CMD_ACK_EXIT){
     		   // The sense is inverted compared with receive_ACKURY: status 0 sets
     		   // serverDisconnect to 1, and any non-zero status sets it to 0.
     		   if(ACK_EXIT[LEN_HEADER+IDX_DATA] == 0)
     		    User.serverDisconnect = 1;
     		   else
     		    User.serverDisconnect = 0;
     		 }
     		 else Log.e("ACK_EIXT", "OPC is not correct");
     		 
    		 Log.d("ACK_EXIT", "receive_ACKEXIT() start");
    	 }

    	 public void send_USRLOG(String userId, String userPasswd)
    	 { 
    		 Log.d("ACK_EXIT", "receive_ACKEXIT() start");
    		  
    		 // The payload is the id bytes, one '+' byte, then the password bytes. For example, id
    		 // "ab" and password "xyz" give DLENG 2+3+1 = 6 and a payload of a b + x y z.
    		 byte[] id_byte = userId.getBytes();	
    		 byte[] ps_byte = userPasswd.getBytes();
    		 byte[] del = "+".getBytes();
    	 
    		 // The +1 counts the single delimiter byte.
    		 int DLENG = id_byte.length+ps_byte.length+1;
    		 int DLENG_1 = DLENG>>8; 
    		 // For a non-negative length, DLENG%256 equals DLENG&0xFF, so DLENG_1 and DLENG_2
    		 // split it into high and low bytes. For example, 300 gives 1 and 44.
    		 int DLENG_2 = DLENG%256; 
		 
    		 byte[] USR_LOG_header = new byte[LEN_HEADER];
		 	 
    		 USR_LOG_header[IDX_SOF] = SOF;
    		 USR_LOG_header[IDX_OPC] = CMD_USR_LOG;
    		 USR_LOG_header[IDX_DLENG1] = (byte)DLENG_1;
    		 USR_LOG_header[IDX_DLENG2] = (byte)DLENG_2;
    		 
    		 byte[] USR_LOG;
    		 // Total length is header plus DLENG, which matches the length written into the
    		 // header.
    		 USR_LOG = new byte[USR_LOG_header.length + id_byte.length + ps_byte.length+1]; 
    		 int i;
    		 int con = 0;
    		 
    		 for(i=0; i<USR_LOG_header.length; i++){
    			 USR_LOG[i] = USR_LOG_header[i]; 
    		 }
    		 
    		 // con walks the source array while i walks the packet, starting just past the header.
    		 for(i=USR_LOG_header.length; i<USR_LOG_header.length + id_byte.length; i++){
    			   USR_LOG[i] = id_byte[con];
    			   con++;
    		 }
    		 
    			// The delimiter sits at header length plus id length. In the example above that is
    			// index 5+2 = 7.
    			USR_LOG[USR_LOG_header.length+id_byte.length] = del[0];
    			
    		 con = 0;
    		 // The password starts one past the delimiter and runs to the end of the packet.
    		 for(i=USR_LOG_header.length + id_byte.length+1; i<USR_LOG_header.length + id_byte.length + ps_byte.length+1; i++){
    			   USR_LOG[i] = ps_byte[con];
    			   con++;
    		 }
    			    	 		 		 
    	      try {    
      			// An IOException is printed and swallowed here, so the caller gets no sign that
      			// the login packet was not sent.
      			User.getSocket().getOutputStream().write(USR_LOG);
      			User.getSocket().getOutputStream().flush(); 	
            	
                // println of a byte[] prints its type and identity hash, not its contents.
                System.out.println(USR_LOG);
                System.out.println(id_byte.length);
                System.out.println(ps_byte.length);
                	
              }catch (IOException e) {    
                	e.printStackTrace();   	 
              } 	 	
    	      System.out.println("loginServer() end");
    	 }


    	 public void receive_ACKULG()
    	 {
             System.out.println("log_ack() start");	
             int DLENG;
         try {
                 // Header plus 295 payload bytes, 300 bytes in all.
                 byte ACK_ULG[] = new byte[SIZE_ACK_ULG];
        		 // One read may fill only part of the 300 bytes, and the rest stays 0.
        		 User.getSocket().getInputStream().read(ACK_ULG);
                 System.out.println("got ack");
                 // loginConnect changes only when the opcode is CMD_ACK_ULG. See ACK_Check for how
                 // the status byte maps to 0, 1 or 2.
                 ACK_Check(ACK_ULG[IDX_OPC], ACK_ULG[LEN_HEADER+IDX_DATA]);
                 System.out.println("got ack_chk");
                 
        		 System.out.println("dleng : ");
                 // Two hex characters per byte, printed for inspection only. Nothing below uses
                 // this string.
                 String ULGHex = byteArrayToHex(ACK_ULG);
                 System.out.println(ULGHex);
        		 // Both header bytes are masked to 0-255 before combining. For example, 0x01 and
        		 // 0x27 give 256 + 39 = 295.
        		 DLENG = (ACK_ULG[IDX_DLENG1]&0xFF)*256 + (ACK_ULG[IDX_DLENG2]&0xFF); //data length 추출
        		 // The length is capped at the 295 bytes the buffer holds after the header, so a
        		 // larger declared length cannot index past the array. Because of the masking
        		 // above it is never negative.
        		 DLENG = Math.min(DLENG, ACK_ULG.length - LEN_HEADER);
        		 System.out.println("got dleng");
        		 System.out.println(DLENG);

                 // The field is replaced on each successful read, and its length equals the capped
                 // length. A declared length of 0 gives an empty array.
                 ACK_ULG_DATA = new byte[DLENG];
                 
                 for(int i=0; i< DLENG; i++){
                     ACK_ULG_DATA[i] = ACK_ULG[i+LEN_HEADER];
                 }
         } catch (IOException e) {
        	 // On a read failure ACK_ULG_DATA keeps its previous value and loginConnect is not
        	 // touched.
        	 Log.i("login error", "Error");
         }
             System.out.println("log_ack() end");	    	 
    	 }

    	 public void send_USRCHK(String checkid)
    	 {
    		 
    		 byte[] checkid_byte = checkid.getBytes();
    		 
    		 // The payload is the id bytes alone, with no delimiter. For example, a 5-byte id
    		 // gives DLENG_1 0, DLENG_2 5 and a 10-byte packet.
    		 int DLENG = checkid_byte.length;
    		 int DLENG_1 = DLENG/256;
    		 int DLENG_2 = DLENG%256;	 
    		 byte[] USR_CHK_header = new byte[LEN_HEADER];	 	 
    		 USR_CHK_header[IDX_SOF] = SOF;
    		 USR_CHK_header[IDX_OPC] = CMD_USR_CHK;
    		 USR_CHK_header[IDX_DLENG1] = (byte)DLENG_1;
    		 USR_CHK_header[IDX_DLENG2] = (byte)DLENG_2; 
    		 byte[] USR_CHK;
    		 // Header plus id, so the packet length matches the header's length field.
    		 USR_CHK = new byte[USR_CHK_header.length + checkid_byte.length]; 
    		 int i;
    		 int con = 0;
    		 for(i=0; i<USR_CHK_header.length; i++){
    			 USR_CHK[i] = USR_CHK_header[i]; 
    		 }
    		 
    		 for(i=USR_CHK_header.length; i<USR_CHK_header.length + checkid_byte.length; i++){
    			   USR_CHK[i] = checkid_byte[con];
    			   con++;
    		 }				    	 		 
    		 //SOF + OPC + DLENG + ID	    	
                System.out.println(checkid_byte);
    	      // An IOException here is swallowed without even a log line, so a failed send looks
    	      // the same as a sent one.
    	      try {    
        			User.getSocket().getOutputStream().write(USR_CHK);
        			User.getSocket().getOutputStream().flush();  	 
                }catch (IOException e) {    
                  	 
                } 	 	
    		    	 
    	 }
    	 
    	 public void receive_ACKUCK()
    	 {
    	 try {
    		 
             // Header plus one status byte, 6 bytes in all.
             byte ACK_UCK[] = new byte[SIZE_ACK_UCK];
    		 // A short read leaves the remaining bytes 0, and the opcode test in ACK_Check then
    		 // leaves idcheckConnect unchanged.
    		 User.getSocket().getInputStream().read(ACK_UCK);
             System.out.println("got ack");
    		 //SOF + OPC + SEQ + DLENG1 + DLENG2 + DATA(CHECK)
             ACK_Check(ACK_UCK[IDX_OPC], ACK_UCK[LEN_HEADER+IDX_DATA]);
             System.out.println("got ack_chk");
             
    		 System.out.println("dleng : ");
             String UCKHex = byteArrayToHex(ACK_UCK);
             System.out.println(UCKHex);
             System.out.print(ACK_UCK[LEN_HEADER+IDX_DATA]);
    		 
    		 // Unlike receive_ACKULG, the bytes are not masked with 0xFF here, so a byte from 0x80
    		 // up counts as negative. For example, 0x00 and 0xFF give -1, and 0x01 and 0x00 give
    		 // 256.
    		 int DLENG = ACK_UCK[IDX_DLENG1]*256 + ACK_UCK[IDX_DLENG2]; //data length 추출
    		 // Clamped to the range 0-1, the single payload byte this buffer can hold. A declared
    		 // length of -1 becomes 0, and 256 becomes 1.
    		 DLENG = Math.max(0, Math.min(DLENG, ACK_UCK.length - LEN_HEADER));
    		 System.out.println("got dleng");
    		 
    		 // This writes the login-data field, so a name check replaces whatever payload
    		 // receive_ACKULG stored there.
    		 ACK_ULG_DATA = new byte[DLENG];
    		 for(int i=0; i< DLENG; i++){
    				 ACK_ULG_DATA[i] = ACK_UCK[i+LEN_HEADER];
    		 }
    		 System.out.println("got data");   	 
    	 } catch (IOException e) {    
                      	 
    	 } 
    	 
    		 System.out.println("ack_uck() end");    		
    	 }

    	 public void send_USRREG(String userId, String userPasswd, String username)
    	 {   
    		 System.out.println("reg() start");

    		 
    		 byte[] id_byte = userId.getBytes();	
    		 byte[] ps_byte = userPasswd.getBytes();
    		 byte[] name_byte = username.getBytes();
    		 byte[] del = "+".getBytes();
    		 
    		 // The payload is id, '+', password, '+', name, so 2 is added for the two delimiters.
    		 // For example, lengths 3, 4 and 5 give DLENG 14 and a 19-byte packet.
    		 int DLENG = id_byte.length+ps_byte.length+name_byte.length+2;
    		 int DLENG_1 = DLENG/256;
    		 int DLENG_2 = DLENG%256;
    		 

    		 byte[] USR_REG_header = new byte[LEN_HEADER];
    		 	 
    		 USR_REG_header[IDX_SOF] = SOF;
    		 // This opcode has no named constant. The reply's opcode is expected to be
    		 // CMD_ACK_URG, which ACK_Check maps to User.joinConnect.
    		 USR_REG_header[IDX_OPC] = (byte)0x22;
    		 USR_REG_header[IDX_DLENG1] = (byte)DLENG_1;
    		 USR_REG_header[IDX_DLENG2] = (byte)DLENG_2;
    		 byte[] USR_REG;
    		 // Header plus DLENG, matching the length written in the header.
    		 USR_REG = new byte[USR_REG_header.length + id_byte.length + ps_byte.length + name_byte.length+2];

    		 int i;
    		 int con = 0;
    		 
    			 for(i=0; i<USR_REG_header.length; i++){
    				 USR_REG[i] = USR_REG_header[i]; 
    			 }
    			 
    			 for(i=USR_REG_header.length; i<USR_REG_header.length + id_byte.length; i++){
    				   USR_REG[i] = id_byte[con];
    				   con++;
    			 }
    			 
    			// The first delimiter sits right after the id. With a 3-byte id it lands at index
    			// 5+3 = 8.
    			USR_REG[USR_REG_header.length + id_byte.length] = del[0];
    			
    	 		 con = 0;
    			 // The password starts one past the first delimiter.
    			 for(i=USR_REG_header.length + id_byte.length+1; i<USR_REG_header.length + id_byte.length + ps_byte.length+1; i++){
    				   USR_REG[i] = ps_byte[con];
    				   con++;
    			 }
    			
    			 // The second delimiter follows the password. In the 3/4/5 example it is at index
    			 // 5+3+4+1 = 13.
    			 USR_REG[USR_REG_header.length + id_byte.length + ps_byte.length+1] = del[0];
    		 
    			 con = 0;
    			 // The name starts two bytes past the end of the id and password, which skips both
    			 // delimiters, and runs to the end of the packet.
    			 for(i=USR_REG_header.length + id_byte.length + ps_byte.length+2; i<USR_REG_header.length + id_byte.length + ps_byte.length + name_byte.length+2; i++){
    				   USR_REG[i] = name_byte[con];
    				   con++;	 
    			 }
    						    	 		 		    		
    	      try {    
      			// A send failure is printed and swallowed, so the caller cannot tell whether the
      			// register packet went out.
      			User.getSocket().getOutputStream().write(USR_REG);
      			User.getSocket().getOutputStream().flush(); 
      			
                	System.out.println(USR_REG);
                	System.out.println(id_byte.length);
                	System.out.println(ps_byte.length);
                	System.out.println(name_byte.length);
                   	 
                }catch (IOException e) {    
                	e.printStackTrace();
                } 	 	
    	      
    	      System.out.println("regServer() end");
    	 
    	 }
    	 
    	 public void receive_ACKURG()
    	 {
    	 try {
    		 
             // Header plus 121 payload bytes, 126 in all.
             byte ACK_URG[] = new byte[SIZE_ACK_URG];
    		 User.getSocket().getInputStream().read(ACK_URG);
             System.out.println("got ack");
    		 //SOF + OPC + SEQ + DLENG1 + DLENG2 + DATA(CHECK)
             ACK_Check(ACK_URG[IDX_OPC], ACK_URG[LEN_HEADER+IDX_DATA]);
             System.out.println("got ack_chk");
             
    		 System.out.println("dleng : ");
             String URGHex = byteArrayToHex(ACK_URG);
             System.out.println(URGHex);
             System.out.print(ACK_URG[LEN_HEADER+IDX_DATA]);
    		 
    		 // These bytes are signed and not masked, so a low byte from 0x80 up lowers the sum.
    		 // For example, 0x00 and 0x80 give -128.
    		 int DLENG = ACK_URG[IDX_DLENG1]*256 + ACK_URG[IDX_DLENG2]; //data length 추출
    		 // Clamped to 0-121, the payload bytes this buffer holds. A negative result from the
    		 // line above becomes an empty array.
    		 DLENG = Math.max(0, Math.min(DLENG, ACK_URG.length - LEN_HEADER));
    		 System.out.println("got dleng");
    		 
    		 // ACK_URG_DATA is replaced on each successful read. After an IOException it keeps its
    		 // earlier contents.
    		 ACK_URG_DATA = new byte[DLENG];
    		 for(int i=0; i< DLENG; i++){
    				 ACK_URG_DATA[i] = ACK_URG[i+LEN_HEADER];
    		 }
    		 System.out.println("got data");   	 
    	 } catch (IOException e) {    
                      	 
    	 } 
    	 
    		 System.out.println("ack_uck() end");    		
    	 }

    	 
    	 public void send_REQPINFO(int CID) throws UnsupportedEncodingException   
    	 {   
    		int i;
    		// Only this array's length (4) is used, to size the packet and the length byte. The
    		// CID bytes themselves go straight into REQ_PINFO.
    		byte[] _CID = new byte[4];
    		byte[] REQ_PINFO = new byte[_CID.length + LEN_HEADER];

    		byte[] PINFO_HEADER = new byte[LEN_HEADER];
    		 
    		PINFO_HEADER[IDX_SOF] = SOF;
    		PINFO_HEADER[IDX_OPC] = CMD_REQ_PINFO;
    		// A length of 4 in the low byte, while the high length byte stays 0.
    		PINFO_HEADER[IDX_DLENG2] = (byte)(1*_CID.length);
    		 
    		for (i=0;i<LEN_HEADER;i++) REQ_PINFO[i] = PINFO_HEADER[i];
    		// The loop writes the bytes for shifts 24, 16 and 8, and the line after it writes the
    		// low byte, giving big-endian order. For example, CID 0x0A0B0C0D is sent as 0A 0B 0C
    		// 0D.
    		for (i=0;i<_CID.length-1;i++)
    		{
    			REQ_PINFO[LEN_HEADER+i] = (byte)(CID>>(24-8*i));
    		}
    		// The same as (byte)(CID>>0). It is the inverse of sum_CID for a 4-byte CID.
    		REQ_PINFO[LEN_HEADER+_CID.length-1] = (byte)(CID&0xFF);
    		
	       try {    
	    		// A send failure is swallowed without any log line.
	    		User.getSocket().getOutputStream().write(REQ_PINFO);
	    		User.getSocket().getOutputStream().flush();
	    		
	          }catch (IOException e) {  	 
	          } 
    	 } 

    	 public void receive_SNDPINFO()
    	 {
    		int i;

    		// Header plus 245 payload bytes.
    		byte SND_PINFO[] = new byte[SIZE_SND_PINFO];
    		byte pinfo_data[] = new byte[SIZE_SND_PINFO-LEN_HEADER];
    		
    	 	try {
    	 		// After a read failure the buffer stays zero. Every byte then counts toward field
    	 		// 0, the later fields are empty, and the [0] reads further down throw when
    	 		// current_inv is "1" to "4".
    	 		User.getSocket().getInputStream().read(SND_PINFO);
				} catch (IOException e) {
					e.printStackTrace();
				}
    	 		
    	 	// The 245 bytes after the header are copied out, including any trailing zero bytes the
    	 	// read did not fill.
    	 	for(i=0;i<pinfo_data.length;i++)
    	 	{
    	 		pinfo_data[i] = SND_PINFO[LEN_HEADER+i];
    	 	}
    	 	int tmp = 0;
    	 	int pinfo_sizing[]=new int[14];
    	 	for(i=0;i<pinfo_sizing.length;i++){
    	 		pinfo_sizing[i] = 0;
    	 	}
    	 	// First pass. tmp counts the '+' bytes seen so far and so names the current field, and
    	 	// each other byte adds one to that field's size. For example, "AB+C" gives size 2 for
    	 	// field 0 and 1 for field 1. Zero bytes are not '+', so padding after the last byte
    	 	// counts toward whichever field is current.
    	 	for(i=0;i<pinfo_data.length;i++)
    	 	{
    	 		// '+' is ASCII, so getBytes gives the single byte 0x2B in any ASCII-compatible
    	 		// default charset.
    	 		if(pinfo_data[i] == ("+".getBytes())[0])
    	 			tmp++;
    	 		else
    	 		{
    	 			if(tmp == 0){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 1){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 2){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 3){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 4){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 5){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 6){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 7){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 8){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 9){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 10){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 11){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 12){
    	 				pinfo_sizing[tmp]++;
    	 			}
    	 			else if(tmp == 13){
    	 				// Field 13 holds at most one byte, because the pass stops at its first
    	 				// byte. Bytes that come after a fourteenth '+' match no branch and are
    	 				// skipped.
    	 				pinfo_sizing[tmp]++;
    	 				break;
    	 			}	
    	 		}
    	 	}
    	 	// Exact-size arrays for the 14 fields, taken from the counts of pass one. An empty
    	 	// field gives a zero-length array.
    	 	byte[] CID_byte = new byte[pinfo_sizing[0]];  //byte 단위로 추출
    	 	byte[] IP_ADDR_byte = new byte[pinfo_sizing[1]];
    	 	byte[] UID_byte = new byte[pinfo_sizing[2]];
    	 	byte[] USR_NAME_byte = new byte[pinfo_sizing[3]];
    	 	byte[] MFG_NAME_byte = new byte[pinfo_sizing[4]];
    	 	byte[] MODEL_NUM_byte = new byte[pinfo_sizing[5]];
    	 	byte[] SER_NO_byte = new byte[pinfo_sizing[6]];
    	 	byte[] PVC_CAP_byte = new byte[pinfo_sizing[7]];
    	 	byte[] SETUP_LOCATION_byte = new byte[pinfo_sizing[8]];
    	 	byte[] REG_DAY_byte = new byte[pinfo_sizing[9]];
    	 	byte[] SENSING_INST_SEQ_byte = new byte[pinfo_sizing[10]];
    	 	byte[] SENSING_PERIOD_byte = new byte[pinfo_sizing[11]];
    	 	byte[] SENSING_CNT_byte = new byte[pinfo_sizing[12]];
    	 	// An int array, so the status byte is stored sign-extended. For example, 0xFF becomes
    	 	// -1.
    	 	int[] STATUS_byte = new int[pinfo_sizing[13]];
    	 	
    	 	// The counts are reset so the second pass can reuse them as write positions inside
    	 	// each field array.
    	 	for(i=0;i<pinfo_sizing.length;i++){  //다시 초기화
	 			pinfo_sizing[i] = 0;
	 		}
    	 	
    	 	tmp = 0;
    	 	byte del = "+".getBytes()[0];

    	 	// The second pass repeats the same walk, so each field's write position ends equal to
    	 	// the size counted in pass one and no index goes past its array.
    	 	for(i=0;i<pinfo_data.length;i++)
    	 	{
    	 		if(pinfo_data[i] == del){
    	 			tmp++;
    	 		}
    	 		else
    	 		{
    	 			if(tmp == 0){
    	 				CID_byte[pinfo_sizing[0]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 1){
    	 				IP_ADDR_byte[pinfo_sizing[1]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 2){
    	 				UID_byte[pinfo_sizing[2]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 3){
    	 				USR_NAME_byte[pinfo_sizing[3]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 4){
    	 				MFG_NAME_byte[pinfo_sizing[4]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 5){
    	 				MODEL_NUM_byte[pinfo_sizing[5]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 6){
    	 				SER_NO_byte[pinfo_sizing[6]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 7){
    	 				PVC_CAP_byte[pinfo_sizing[7]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 8){
    	 				SETUP_LOCATION_byte[pinfo_sizing[8]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 9){
    	 				REG_DAY_byte[pinfo_sizing[9]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 10){
    	 				SENSING_INST_SEQ_byte[pinfo_sizing[10]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 11){
    	 				SENSING_PERIOD_byte[pinfo_sizing[11]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 12){
    	 				SENSING_CNT_byte[pinfo_sizing[12]++] = pinfo_data[i];
    	 			}
    	 			else if(tmp == 13){
    	 				STATUS_byte[pinfo_sizing[13]++] = pinfo_data[i];
    	 				// Stops after the one field-13 byte, the same place pass one stopped, so
    	 				// STATUS_byte is never written past index 0.
    	 				break;
    	 			}
    	 		}
    	 	}
    	 	
    	 	// UID is set whatever current_inv holds. The remaining fields are stored only when
    	 	// current_inv is "1" to "4", each value writing its own set of User fields (no suffix,
    	 	// then 2, 3, 4).
    	 	User.UID = ToString(UID_byte);  //전역변수 값 받아오기
    	 	// If current_inv is null, equals throws NullPointerException here, after UID has
    	 	// already been set.
    	 	if( (User.current_inv).equals("1") )
    	 	{
	    	 	// Combines up to four CID bytes big-endian. A fifth byte makes sum_CID throw.
	    	 	User.CID = sum_CID(CID_byte);
	    	 	
	    	 	User.IP_ADDR = "";
	    	 	// The bytes are written in reverse order, each as 0-255 and each followed by a
	    	 	// dot. For example, bytes 1,2,3,4 give "4.3.2.1.", including the trailing dot.
	    	 	for(i=IP_ADDR_byte.length-1;i>=0;i--){
	    	 		User.IP_ADDR += ToInt(IP_ADDR_byte[i])+".";	
	    	 	}
	    	 	// ToString maps each byte to one char, so these four fields keep ASCII text
	    	 	// unchanged.
	    	 	User.MFG_NAME = ToString(MFG_NAME_byte);
	    	 	User.MODEL_NUM = ToString(MODEL_NUM_byte);
	    	 	User.SER_NO = ToString(SER_NO_byte);
	    	 	User.PVC_CAP = ToString(PVC_CAP_byte);
	    	 	String location = null;
				try {
					// The user name and location are decoded as UTF-8, unlike the fields that go
					// through ToString, so multi-byte characters survive only in these two.
					location = new String(SETUP_LOCATION_byte, "utf-8");
					User.USR_NAME = new String(USR_NAME_byte, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}  //한글로 킬때
	    	 	User.SETUP_LOCATION = location;
	    	 	User.SENSING_INST_SEQ = ToString(SENSING_INST_SEQ_byte);
				// The REG_DAY bytes are combined into one long, first byte highest. An empty field
				// gives 0.
				User.REG_DAY = bytesToLong(REG_DAY_byte);
	    	 	// Only the first byte is kept. An empty field throws
	    	 	// ArrayIndexOutOfBoundsException here, and the later fields in this branch are
	    	 	// then never set. SENSING_CNT and STATUS follow the same rule.
	    	 	User.SENSING_PERIOD = SENSING_PERIOD_byte[0];
	    	 	User.SENSING_CNT = SENSING_CNT_byte[0];
	    	 	User.STATUS = STATUS_byte[0];
    	 	}
    	 	else if( (User.current_inv).equals("2") )
    	 	{
	    	 	// Identical decoding to branch "1", stored in the fields with suffix 2.
	    	 	User.CID2 = sum_CID(CID_byte);
	    	 	
	    	 	// The fields are reset before appending, so the address from an earlier call does
	    	 	// not stay in front of the new one.
	    	 	User.IP_ADDR2 = "";
	    	 	for(i=IP_ADDR_byte.length-1;i>=0;i--){
	    	 		User.IP_ADDR2 += ToInt(IP_ADDR_byte[i])+".";	
	    	 	}
	    	 	User.MFG_NAME2 = ToString(MFG_NAME_byte);
	    	 	User.MODEL_NUM2 = ToString(MODEL_NUM_byte);
	    	 	User.SER_NO2 = ToString(SER_NO_byte);
	    	 	User.PVC_CAP2 = ToString(PVC_CAP_byte);
	    	 	String location = null;
				try {
					location = new String(SETUP_LOCATION_byte, "utf-8");
					User.USR_NAME2 = new String(USR_NAME_byte, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}  //한글로 킬때
	    	 	User.SETUP_LOCATION2 = location;
	    	 	User.SENSING_INST_SEQ2 = ToString(SENSING_INST_SEQ_byte);
				User.REG_DAY2 = bytesToLong(REG_DAY_byte);
	    	 	// As in branch "1", an empty field throws here, and the remaining fields with
	    	 	// suffix 2 are left unset.
	    	 	User.SENSING_PERIOD2 = SENSING_PERIOD_byte[0];
	    	 	User.SENSING_CNT2 = SENSING_CNT_byte[0];
	    	 	User.STATUS2 = STATUS_byte[0];
	    	 		
    	 	}
    	 	else if( (User.current_inv).equals("3") )
    	 	{
	    	 	// Identical decoding to branch "1", stored in the fields with suffix 3.
	    	 	User.CID3 = sum_CID(CID_byte);
	    	 	
	    	 	User.IP_ADDR3 = "";
	    	 	for(i=IP_ADDR_byte.length-1;i>=0;i--){
	    	 		User.IP_ADDR3 += ToInt(IP_ADDR_byte[i])+".";	
	    	 	}
	    	 	User.MFG_NAME3 = ToString(MFG_NAME_byte);
	    	 	User.MODEL_NUM3 = ToString(MODEL_NUM_byte);
	    	 	User.SER_NO3 = ToString(SER_NO_byte);
	    	 	User.PVC_CAP3 = ToString(PVC_CAP_byte);
	    	 	String location = null;
				try {
					location = new String(SETUP_LOCATION_byte, "utf-8");
					User.USR_NAME3 = new String(USR_NAME_byte, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}  //한글로 킬때
	    	 	User.SETUP_LOCATION3 = location;
	    	 	User.SENSING_INST_SEQ3 = ToString(SENSING_INST_SEQ_byte);
				// The REG_DAY bytes are combined the same way as in branch "1".
				User.REG_DAY3 = bytesToLong(REG_DAY_byte);
	    	 	User.SENSING_PERIOD3 = SENSING_PERIOD_byte[0];
	    	 	User.SENSING_CNT3 = SENSING_CNT_byte[0]; 
	    	 	User.STATUS3 = STATUS_byte[0]; 	 		
    	 	}
    	 	else if( (User.current_inv).equals("4") )
    	 	{
	    	 	// Identical decoding to branch "1", stored in the fields with suffix 4.
	    	 	User.CID4 = sum_CID(CID_byte);
	    	 	
	    	 	User.IP_ADDR4 = "";
	    	 	for(i=IP_ADDR_byte.length-1;i>=0;i--){
	    	 		User.IP_ADDR4 += ToInt(IP_ADDR_byte[i])+".";	
	    	 	}
	    	 	User.MFG_NAME4 = ToString(MFG_NAME_byte);
	    	 	User.MODEL_NUM4 = ToString(MODEL_NUM_byte);
	    	 	User.SER_NO4 = ToString(SER_NO_byte);
	    	 	User.PVC_CAP4 = ToString(PVC_CAP_byte);
	    	 	String location = null;
				try {
					location = new String(SETUP_LOCATION_byte, "utf-8");
					User.USR_NAME4 = new String(USR_NAME_byte, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}  //한글로 킬때
	    	 	User.SETUP_LOCATION4 = location;
	    	 	User.SENSING_INST_SEQ4 = ToString(SENSING_INST_SEQ_byte);
				User.REG_DAY4 = bytesToLong(REG_DAY_byte);
	    	 	// These three reads with index [0] throw on an empty field, as in the other
	    	 	// branches.
	    	 	User.SENSING_PERIOD4 = SENSING_PERIOD_byte[0];
	    	 	User.SENSING_CNT4 = SENSING_CNT_byte[0];	
	    	 	User.STATUS4 = STATUS_byte[0];
	    	 		
    	 	}	
    	 }
 
    		/**
    		 * Shifts the running value left by 8 for each byte and adds the byte masked to 0-255.
    		 * For example, {0x01, 0x02} gives 258. An empty array gives 0, and with more than 8
    		 * bytes the earliest ones are shifted out of the long.
    		 */
    		public static final long bytesToLong(byte[] value) // big-endian: value[0] is the most significant byte
    		{
    			long value1 = 0;
    			 
    			for(int i = 0; i<value.length; i++)
    			{
    				value1 = (value1<<8) + (value[i] & 0xff);
    			}
    			 
    			return value1;
    			 
    		}
    		
    		/**
    		 * Puts byte i at bit 24-8i and adds the results, so up to four bytes fill an int from
    		 * the top down. For example, {0x12, 0x34} gives 0x12340000, not 0x1234. A fifth byte
    		 * overruns temp and throws ArrayIndexOutOfBoundsException, and a first byte from 0x80
    		 * up gives a negative int.
    		 */
    		public static int sum_CID(byte[] _cid)  //CID
    		{
    			int[] temp = new int[4];
    			int cid_int = 0;
    			
    			for(int i=0; i < _cid.length; i++){
    				// The mask makes the byte 0-255 before the shift, so sign extension cannot set
    				// the upper bits.
    				temp[i] = _cid[i]&0xFF;
    				Log.i("temp","["+i+"]"+temp[i]);
    				temp[i] <<= (24-(i*8));
    				Log.i("temp","["+i+"]"+temp[i]);
    				cid_int += temp[i];
    			}
    			return cid_int;
    		}
    		
    		 /**
    		  * Casts each signed byte to char. Bytes 0x00-0x7F keep their code point, while bytes
    		  * from 0x80 up sign-extend to U+FF80-U+FFFF, so multi-byte text does not survive. An
    		  * empty array gives "".
    		  */
    		 private String ToString(byte[] data)
    		 {
    			 String s = "";
    		 	 for(int i=0; i < data.length; i++)
    		 	 {s += (char)data[i];} 
    		 	 return s;
    		 }  //String 으로 변환
    		
    		 /**
    		  * Masks to the unsigned range. For example, byte 0xC0, which is -64, gives 192.
    		  */
    		 private int ToInt(byte data)
    		 {
    		 	 return data&0xFF;  // byte -> int
    		 } //int 변환으로 추출
    		
    	 
    	 
    	 public void send_REQPVLIST()
    	 {
    		int i;
    		// User.UID is set by receive_SNDPINFO. If it is still null, getBytes throws
    		// NullPointerException before anything is sent.
    		byte[] _UID = User.UID.getBytes();
    		// Header plus the UID bytes. The high length byte is left 0.
    		byte[] REQ_PVLIST = new byte[_UID.length + LEN_HEADER];

    		byte[] PVLIST_HEADER = new byte[LEN_HEADER];
    		 
    		PVLIST_HEADER[IDX_SOF] = SOF;
    		PVLIST_HEADER[IDX_OPC] = CMD_REQ_PVLIST;
    		PVLIST_HEADER[IDX_DLENG2] = (byte)(1*_UID.length); // Not exceed 256 bytes
    		 
    		for (i=0;i<LEN_HEADER;i++) REQ_PVLIST[i] = PVLIST_HEADER[i];
    		for (i=0;i<_UID.length;i++)
    			{REQ_PVLIST[LEN_HEADER+i] = _UID[i];}

	       // A send failure is swallowed with no log line.
	       try {    
	    		User.getSocket().getOutputStream().write(REQ_PVLIST);
	    	
	    		User.getSocket().getOutputStream().flush();  	 
	          }catch (IOException e) {    
	          } 
    	 } 

    	 public void receive_SNDPVLIST()
    	 {
    	 	// 1000 bytes, read in one call.
    	 	byte SND_PVLIST[] = new byte[SIZE_SND_PVLIST];

    	 	try {
    	 		User.getSocket().getInputStream().read(SND_PVLIST);
			} catch (IOException e) {
				e.printStackTrace();
			}
    		
    		// Only the opcode is checked. No part of the payload is stored anywhere.
    		if(SND_PVLIST[IDX_OPC] != CMD_SND_PVLIST) 
    			Log.i("pvlist","cmd error");
    		System.out.println("wait");
    	}

    	 /* It requests STATUS data from server including INV CID(s) */
    	 public void send_REQSDA()
    	 {
        		System.out.println("REQ_SDA start");
        		// The CIDs come from MainActivity's static arrays, and User.PVC decides how many
        		// of them are sent.
        		byte CID[] = MainActivity.CID_byte;
        		byte CID2[] = MainActivity.CID_byte2;
        		byte CID3[] = MainActivity.CID_byte3;
        		byte CID4[] = MainActivity.CID_byte4;
        		int PVC_no = User.PVC;	
        		System.out.println("PVC num : "+PVC_no);
        		
        		int i;	
        		
        		// The size assumes every CID is as long as the first. For example, 4-byte CIDs
        		// with PVC 3 give 12 payload bytes and a 17-byte packet. A PVC of 0 sends only the
        		// header.
        		byte[] REQ_SDA = new byte[CID.length*PVC_no + LEN_HEADER];
        		byte[] SDA_HEADER = new byte[LEN_HEADER];

    			SDA_HEADER[IDX_SOF] = SOF;			//CC
    			SDA_HEADER[IDX_OPC] = CMD_REQ_SDA;
    			// The length goes in the low byte only, so 4*PVC_no above 255 would wrap. The high
    			// length byte stays 0.
    			SDA_HEADER[IDX_DLENG2] = (byte)(4*PVC_no);
    			
    			for (i=0;i<LEN_HEADER;i++) REQ_SDA[i] = SDA_HEADER[i];

        		// Slot n goes after the first n CIDs. Any n of 3 or more takes the else branch, so
        		// a PVC above 4 writes CID4 again at the fourth slot and leaves the later slots
        		// zero.
        		for (int n=0; n<PVC_no;n++) {
        			if(n==0){   				
        				for (i=0;i<CID.length;i++)
        				{ REQ_SDA[i+LEN_HEADER] = CID[i]; }
        			}
        			else if(n==1){
        				for (i=0;i<CID2.length;i++)
        				{ REQ_SDA[i+LEN_HEADER+CID.length] = CID2[i]; }
        			}
        			else if (n==2) {
        				for (i=0;i<CID3.length;i++)
        					{ REQ_SDA[i+LEN_HEADER+CID.length+CID2.length] = CID3[i]; }
        				}
        			else {
    			    		for (i=0;i<CID4.length;i++)
        					{ REQ_SDA[i+LEN_HEADER+CID.length+CID2.length+CID3.length] = CID4[i]; }
    				}
        		}
        		

        		// Prints the array's identity, not its bytes.
        		System.out.println(CID);
        		
        			    	 		 		 
    	      // A send failure is swallowed with no log line.
    	      try {    
      			User.getSocket().getOutputStream().write(REQ_SDA);
      			User.getSocket().getOutputStream().flush();  	 
                }catch (IOException e) {    
                	
                } 	 	
    	      

    		System.out.println("REQ_SDA end");
    	 }

    	 public void receive_ACKRSD()
    	 {	
    		 try {
    			 /* received data */
                 byte ACK_RSD[] = new byte[SIZE_ACK_RSD];
        		 // One read of up to 200 bytes. Unfilled bytes stay 0 and so parse as zero
        		 // readings below.
        		 User.getSocket().getInputStream().read(ACK_RSD);
                 // monitoringConnect is set to 1 when the opcode matches, whatever the status byte
                 // is.
                 ACK_Check(ACK_RSD[IDX_OPC], ACK_RSD[LEN_HEADER+IDX_DATA]);  
        		 /* variable for packet */

        		
                String RSDHex = byteArrayToHex(ACK_RSD);
                // 400 hex characters. Byte k sits at characters 2k and 2k+1, which is what all the
                // substring offsets below rely on.
                System.out.println(RSDHex);


                // These three slices are printed only, and the blocks below take the same offsets
                // again.
                String check_a = RSDHex.substring(16,20);
                System.out.println(check_a);
                //SOF + OPC + SEQ + DLENG1 + DLENG2 + DATA(13)+DATA(CID)
                String check_a_2 = RSDHex.substring(102,106);
                System.out.println(check_a_2);   
                String check_a_3 = RSDHex.substring(190,194);
                System.out.println(check_a_3);
                
                
                System.out.println(ACK_RSD);

                int EF_PERCENT_db = 0;  //효율 초기화
                int EF_PERCENT_db_2 = 0;  //효율 초기화
                int EF_PERCENT_db_3 = 0;  //효율 초기화
                double SC_UV_db = 0;   //그냥 double형에 맞추기 위해서 array0.0함
                double SC_UV_db_2 = 0;   //그냥 double형에 맞추기 위해서 array0.0함
                double SC_UV_db_3 = 0;   //그냥 double형에 맞추기 위해서 array0.0함
               
                int PVC_CAP_int = 0;
                // Each block's percentage divides by its own inverter's capacity (PVC_CAP, then
                // PVC_CAP2 to PVC_CAP4). A non-numeric capacity throws NumberFormatException,
                // which the IOException catch does not handle.
                if(User.PVC > 0)  { PVC_CAP_int = Integer.parseInt(User.PVC_CAP); }

                // Block 1 covers hex characters 16-31, which is reply bytes 8-15. It holds four
                // 16-bit big-endian values: check, SC_V, SC_C and SC_UV.
                if(User.PVC > 0)
                {
                String check_1 = RSDHex.substring(16,20);
                User.check_1 = Integer.parseInt(check_1, 16);   //str to int , 16진수
                String SC_V = RSDHex.substring(20,24);
                User.SC_V = String.valueOf(Integer.parseInt(SC_V, 16));

                String SC_C = RSDHex.substring(24,28);
                // Scaled by a tenth. For example, hex "007B" is 123, giving "12.3".
                User.SC_C = String.valueOf(Integer.parseInt(SC_C, 16)/10.0);

                String SC_UV = RSDHex.substring(28,32); 
                int SC_UV_int = Integer.parseInt(SC_UV, 16);             //str to int, 16진수 
                // Divided by 1000. For example, 0x1388 is 5000, giving 5.0.
                SC_UV_db = (double)SC_UV_int/1000;                     //그냥 double형에 맞추기 위해서 array0.0함
                User.SC_UV = String.valueOf(SC_UV_db);                           //uW으로 보기 쉽게 나눔

                    // A double division, then truncation. For example, 5.0 / 10 * 100 gives 50,
                    // and 4.99 / 10 * 100 gives 49. A capacity of 0 makes the quotient infinite,
                    // and the cast yields Integer.MAX_VALUE (or 0 when SC_UV is also 0).
                    EF_PERCENT_db = (int)(SC_UV_db/PVC_CAP_int*100);   //UV_db / capacity * 100 = 효율
                    User.EF_PERCENT = String.valueOf(EF_PERCENT_db);
                    // The averages are written only by the block that matches User.PVC, so they
                    // cover exactly the blocks that were parsed.
                    if(User.PVC == 1)
                    {
                    	float EF_PERCENT_ave = EF_PERCENT_db;
                    	// Rounds to one decimal place. For example, 47.46 becomes 474.6, rounds to
                    	// 475, and gives 47.5.
                    	User.EF_PERCENT_AVE = String.valueOf( Math.round(EF_PERCENT_ave*10.0) / 10.0 );
                    	float SC_UV_ave = (float)SC_UV_db;
                    	// Rounds to two decimal places. For example, 4.567 becomes 456.7, rounds
                    	// to 457, and gives 4.57.
                    	User.SC_UV_AVE = String.valueOf( Math.round(SC_UV_ave*100.0) / 100.0 );
                    }
                }

                if(User.PVC > 1) //@@@@@@@@@@@@@@@두번째 받는 스트링
                {
	                // Block 2 covers hex characters 102-117, which is reply bytes 51-58, in the
	                // same four-value layout as block 1.
	                String check_2 = RSDHex.substring(102,106);
	                User.check_2 = Integer.parseInt(check_2, 16);   //str to int
	                String SC_V_2 = RSDHex.substring(106,110);
	                User.SC_V_2 = String.valueOf(Integer.parseInt(SC_V_2, 16));

	                String SC_C_2 = RSDHex.substring(110,114);
	                int SC_C_int_2 = Integer.parseInt(SC_C_2, 16);
	                User.SC_C_2 = String.valueOf(SC_C_int_2/10.0);

	                String SC_UV_2 = RSDHex.substring(114,118); 
	                int SC_UV_int_2 = Integer.parseInt(SC_UV_2, 16);             //str to int, 16진수 
	                SC_UV_db_2 = (double)SC_UV_int_2/1000;                     //그냥 double형에 맞추기 위해서 array0.0
	                User.SC_UV_2 = String.valueOf(SC_UV_db_2);                         //uW으로 보기 쉽게 나눔

	                    // Divides by User.PVC_CAP2, parsed here. A non-numeric capacity throws
	                    // NumberFormatException out of the method, as for PVC_CAP.
	                    EF_PERCENT_db_2 = (int)(SC_UV_db_2/Integer.parseInt(User.PVC_CAP2)*100);   //UV_db / capacity * 100 = 효율
	                    User.EF_PERCENT_2 = String.valueOf(EF_PERCENT_db_2);
                    if(User.PVC == 2)
                    {
                    	// Averages the two truncated percentages. For example, (50 + 45) / 2f
                    	// gives 47.5.
                    	float EF_PERCENT_ave = (EF_PERCENT_db+EF_PERCENT_db_2)/2f;
                    	User.EF_PERCENT_AVE = String.valueOf( Math.round(EF_PERCENT_ave*10.0) / 10.0 );
                    	float SC_UV_ave = (float)((SC_UV_db+SC_UV_db_2)/2);
                    	User.SC_UV_AVE = String.valueOf( Math.round(SC_UV_ave*100.0) / 100.0 );
                    }
                }

                if(User.PVC > 2)  //@@@@@@@@@@@@@@@세번째 들어오는 어레이
                {
	                // Block 3 covers hex characters 190-205, which is reply bytes 95-102.
	                String check_3 = RSDHex.substring(190,194);
	                User.check_3 = Integer.parseInt(check_3, 16);   //str to int		                
	                String SC_V_3 = RSDHex.substring(194,198);
	                User.SC_V_3 = String.valueOf(Integer.parseInt(SC_V_3, 16));

	                String SC_C_3 = RSDHex.substring(198,202);
	                int SC_C_int_3 = Integer.parseInt(SC_C_3, 16);
	                User.SC_C_3 = String.valueOf(SC_C_int_3/10.0);

	                String SC_UV_3 = RSDHex.substring(202,206); 
	                int SC_UV_int_3 = Integer.parseInt(SC_UV_3, 16);             //str to int, 16진수 
	                SC_UV_db_3 = (double)SC_UV_int_3/1000;                     //그냥 double형에 맞추기 위해서 array0.0
	                User.SC_UV_3 = String.valueOf(SC_UV_db_3);                         //uW으로 보기 쉽게 나눔

	                    // Uses User.PVC_CAP3, with the same zero and parse behavior as block 1.
	                    EF_PERCENT_db_3 = (int)(SC_UV_db_3/Integer.parseInt(User.PVC_CAP3)*100);   //UV_db / capacity * 100 = 효율
	                    User.EF_PERCENT_3 = String.valueOf(EF_PERCENT_db_3);
                    if(User.PVC == 3)
                    {
                    	// Written only when PVC is exactly 3. With a larger PVC, block 4
                    	// overwrites the averages anyway.
                    	float EF_PERCENT_ave = (EF_PERCENT_db+EF_PERCENT_db_2+EF_PERCENT_db_3)/3f;
                    	User.EF_PERCENT_AVE = String.valueOf( Math.round(EF_PERCENT_ave*10.0) / 10.0 );
                    	float SC_UV_ave = (float)((SC_UV_db+SC_UV_db_2+SC_UV_db_3)/3);
                    	User.SC_UV_AVE = String.valueOf( Math.round(SC_UV_ave*100.0) / 100.0 );
                    }
                }

                if(User.PVC > 3) //@@@@@@@@@@@@@@@네번째 스트링
                {
	                // Block 4 covers hex characters 278-293, which is reply bytes 139-146. It ends
	                // well inside the 400-character string.
	                String check_4 = RSDHex.substring(278,282);
	                User.check_4 = Integer.parseInt(check_4, 16);   //str to int
	                String SC_V_4 = RSDHex.substring(282,286);
	                User.SC_V_4 = String.valueOf(Integer.parseInt(SC_V_4, 16));

	                String SC_C_4 = RSDHex.substring(286,290);
	                int SC_C_int_4 = Integer.parseInt(SC_C_4, 16);
	                User.SC_C_4 = String.valueOf(SC_C_int_4/10.0);

	                String SC_UV_4 = RSDHex.substring(290,294); 
	                int SC_UV_int_4 = Integer.parseInt(SC_UV_4, 16);             //str to int, 16진수 
	                double SC_UV_db_4 = (double)SC_UV_int_4/1000;                     //그냥 double형에 맞추기 위해서 array0.0
	                User.SC_UV_4 = String.valueOf(SC_UV_db_4);                         //uW으로 보기 쉽게 나눔

	                    int EF_PERCENT_db_4 = (int)(SC_UV_db_4/Integer.parseInt(User.PVC_CAP4)*100);   //UV_db / capacity * 100 = 효율
	                    User.EF_PERCENT_4 = String.valueOf(EF_PERCENT_db_4);
                    	// No PVC==4 test here, so any PVC above 3 averages exactly these four
                    	// blocks. Blocks past the fourth are not parsed.
                    	float EF_PERCENT_ave = (EF_PERCENT_db+EF_PERCENT_db_2+EF_PERCENT_db_3+EF_PERCENT_db_4)/4f;
                    	User.EF_PERCENT_AVE = String.valueOf( Math.round(EF_PERCENT_ave*10.0) / 10.0 );
                    	float SC_UV_ave = (float)((SC_UV_db+SC_UV_db_2+SC_UV_db_3+SC_UV_db_4)/4);
                    	User.SC_UV_AVE = String.valueOf( Math.round(SC_UV_ave*100.0) / 100.0 );
                }

                    // %x on a Byte prints it unsigned, without padding. For example, -1 gives
                    // "ff//" and 5 gives "5//".
                    StringBuffer sb = new StringBuffer();

                     for(byte b : ACK_RSD)
                    	 sb.append(String.format("%x//", b));
                	
                     System.out.println(sb);	                
    	
    	 		 }catch(IOException e){}

    	 }

    	 public void send_REQREP(int option)
    	 {
    		int i;
    		// Falls back to CID_byte when current_inv is not "1" to "4".
    		byte CID[] = MainActivity.CID_byte;
        	

        	
        	if (User.current_inv.equals("1")) {CID = MainActivity.CID_byte;}
        	else if (User.current_inv.equals("2")) {CID = MainActivity.CID_byte2;}
        	else if (User.current_inv.equals("3")) {CID = MainActivity.CID_byte3;}
        	else if (User.current_inv.equals("4")) {CID = MainActivity.CID_byte4;}
    		
    		// Header, then CID, then the option byte, then one trailing byte that stays 0. For
    		// example, a 4-byte CID gives 11 bytes.
    		byte[] REQ_REP = new byte[CID.length+LEN_HEADER+2]; // includes the option byte
    		byte[] REP_HEADER = new byte[LEN_HEADER];

    		REP_HEADER[IDX_SOF] = SOF;			//CC
    		REP_HEADER[IDX_OPC] = CMD_REQ_REP;
    		// The low length byte is fixed at 5 whatever the CID length. That equals a 4-byte CID
    		// plus the option byte. The high byte stays 0.
    		REP_HEADER[IDX_DLENG2] = 5;

        	for (i=0;i<LEN_HEADER;i++) // header
        		REQ_REP[i] = REP_HEADER[i];

        	for (i=0;i<CID.length;i++) // CID
        		REQ_REP[LEN_HEADER+i] = CID[i];

        	// Option 1 and 2 are sent as themselves, and any other value, including 0 or
        	// negatives, is sent as 3.
        	if(option==1){
        		REQ_REP[LEN_HEADER+CID.length] = 0x01;
        	}
        	else if(option==2){
        		REQ_REP[LEN_HEADER+CID.length] = 0x02;
        	}
        	else{
        		REQ_REP[LEN_HEADER+CID.length] = 0x03;
        	}

        	// Byte 8 is LEN_HEADER+3, the fourth byte after the header.
        	Log.e("OP", REQ_REP[8]+"");
    		
    		// Prints every byte except the trailing one.
    		for (i=0;i<CID.length+LEN_HEADER+1;i++) // check option byte
    		{
    			System.out.println(REQ_REP[i]);
    		}
    		

    	      try {
    			 
    	    	Log.e("REQ_REP", REQ_REP+" !!! ");
      			// A send failure is swallowed with no log line.
      			User.getSocket().getOutputStream().write(REQ_REP);
      			User.getSocket().getOutputStream().flush();  	 
                }catch (IOException e) {    
                	
                } 	 	
    	      
    	 }
    	 
   
    	 public void receive_ACKRRP(int option)
    	 {
    		 // All three buffers are allocated, but only the one picked by option is read. The
    		 // option is expected to match the one passed to send_REQREP. Any other value reads
    		 // nothing and changes no field.
    		 try{
                   byte ACK_RRP_day[] = new byte[SIZE_ACK_RRP];
                   byte ACK_RRP_month[] = new byte[SIZE_ACK_RRP];
                   byte ACK_RRP_year[] = new byte[SIZE_ACK_RRP];
                   String RRP_day_Hex;
                   String RRP_month_Hex;
                   String RRP_year_Hex;
                    /* variable for packet */



            		 if(option==1){
            			 // One read of up to 1000 bytes. Unfilled bytes stay 0, so late groups
            			 // parse as 0.
            			 User.getSocket().getInputStream().read(ACK_RRP_day);
            			 // statisticsConnect is set to 1 when the opcode matches, whatever the
            			 // status byte is.
            			 ACK_Check(ACK_RRP_day[IDX_OPC], ACK_RRP_day[LEN_HEADER+IDX_DATA]);
            			 System.out.println(ACK_RRP_day);
            			 // The day layout is 24 groups of five single bytes (pv, grid, hz, pf,
            			 // energy) starting at payload byte 0. Each value is 0-255, and two hex
            			 // digits always parse, so these lines cannot throw.
            			 RRP_day_Hex = byteArrayToHex(ACK_RRP_day);
             		 
                        //@@@@@@@@@@@@@@@@@@@@@@인버터 1

                        //day pv
		                String dpv0 = RRP_day_Hex.substring(10,12);
		                // Day group 0, suffix 0: hex characters 10-19, which is reply bytes 5-9.
		                // Day suffixes start at 0, while month and year suffixes start at 1 for
		                // this same position.
		                int d_pv0 = Integer.parseInt(dpv0, 16);
		                User.d_pv0 = String.valueOf(d_pv0);
		               //dayグリッド
		                String dgrid0 = RRP_day_Hex.substring(12,14);
		                int d_grid0 = Integer.parseInt(dgrid0, 16);
		                User.d_grid0 = String.valueOf(d_grid0);
		                //day Hz
		                String dhz0 = RRP_day_Hex.substring(14,16);
		                int d_hz0 = Integer.parseInt(dhz0, 16);
		                User.d_hz0 = String.valueOf(d_hz0);
		               //day pf
		                String dpf0 = RRP_day_Hex.substring(16,18);
		                int d_pf0 = Integer.parseInt(dpf0, 16);
		                User.d_pf0 = String.valueOf(d_pf0);
		               //dayエナージー*****************************************************************************
		                String denergy0 = RRP_day_Hex.substring(18,20);
		                int d_energy0 = Integer.parseInt(denergy0, 16);
		                User.d_energy0 = String.valueOf(d_energy0);

                        //@@@@@@@@@@@@@@@@@@@@@@인버터 2
                        //day pv
		                String dpv1 = RRP_day_Hex.substring(20,22);
		                // Day group 1: reply bytes 10-14. Each group starts 10 hex characters, or
		                // 5 bytes, after the previous one.
		                int d_pv1 = Integer.parseInt(dpv1, 16);
		                User.d_pv1 = String.valueOf(d_pv1);
		               //dayグリッド
		                String dgrid1 = RRP_day_Hex.substring(22,24);
		                int d_grid1 = Integer.parseInt(dgrid1, 16);
		                User.d_grid1 = String.valueOf(d_grid1);
		                //day Hz
		                String dhz1 = RRP_day_Hex.substring(24,26);
		                int d_hz1 = Integer.parseInt(dhz1, 16);
		                User.d_hz1 = String.valueOf(d_hz1);
		               //day pf
		                String dpf1 = RRP_day_Hex.substring(26,28);
		                int d_pf1 = Integer.parseInt(dpf1, 16);
		                User.d_pf1 = String.valueOf(d_pf1);
		               //dayエナージー*****************************************************************************
		                String denergy1 = RRP_day_Hex.substring(28,30);
		                int d_energy1 = Integer.parseInt(denergy1, 16);
		                User.d_energy1 = String.valueOf(d_energy1);

                        //@@@@@@@@@@@@@@@@@@@@@@인버터 3
                        //day pv
		                String dpv2 = RRP_day_Hex.substring(30,32);
		                // Day group 2: reply bytes 15-19 (hex characters 30-39).
		                int d_pv2 = Integer.parseInt(dpv2, 16);
		                User.d_pv2 = String.valueOf(d_pv2);
		               //dayグリッド
		                String dgrid2 = RRP_day_Hex.substring(32,34);
		                int d_grid2 = Integer.parseInt(dgrid2, 16);
		                User.d_grid2 = String.valueOf(d_grid2);
		                //day Hz
		                String dhz2 = RRP_day_Hex.substring(34,36);
		                int d_hz2 = Integer.parseInt(dhz2, 16);
		                User.d_hz2 = String.valueOf(d_hz2);
		               //day pf
		                String dpf2 = RRP_day_Hex.substring(36,38);
		                int d_pf2 = Integer.parseInt(dpf2, 16);
		                User.d_pf2 = String.valueOf(d_pf2);
		               //dayエナージー*****************************************************************************
		                String denergy2 = RRP_day_Hex.substring(38,40);
		                int d_energy2 = Integer.parseInt(denergy2, 16);
		                User.d_energy2 = String.valueOf(d_energy2);

                        //@@@@@@@@@@@@@@@@@@@@@@인버터 4
		                //day pv
		                String dpv3 = RRP_day_Hex.substring(40,42);
		                // Day group 3: reply bytes 20-24 (hex characters 40-49).
		                int d_pv3 = Integer.parseInt(dpv3, 16);
		                User.d_pv3 = String.valueOf(d_pv3);
		               //dayグリッド
		                String dgrid3 = RRP_day_Hex.substring(42,44);
		                int d_grid3 = Integer.parseInt(dgrid3, 16);
		                User.d_grid3 = String.valueOf(d_grid3);
		                //day Hz
		                String dhz3 = RRP_day_Hex.substring(44,46);
		                int d_hz3 = Integer.parseInt(dhz3, 16);
		                User.d_hz3 = String.valueOf(d_hz3);
		               //day pf
		                String dpf3 = RRP_day_Hex.substring(46,48);
		                int d_pf3 = Integer.parseInt(dpf3, 16);
		                User.d_pf3 = String.valueOf(d_pf3);
		               //dayエナージー*****************************************************************************
		                String denergy3 = RRP_day_Hex.substring(48,50);
		                int d_energy3 = Integer.parseInt(denergy3, 16);
		                User.d_energy3 = String.valueOf(d_energy3);




                        //@@@@@@@@@@@@@@@@@@@@@@인버터 5
		                //day pv
		                String dpv4 = RRP_day_Hex.substring(50,52);
		                // Day group 4: reply bytes 25-29 (hex characters 50-59).
		                int d_pv4 = Integer.parseInt(dpv4, 16);
		                User.d_pv4 = String.valueOf(d_pv4);
		               //dayグリッド
		                String dgrid4 = RRP_day_Hex.substring(52,54);
		                int d_grid4 = Integer.parseInt(dgrid4, 16);
		                User.d_grid4 = String.valueOf(d_grid4);
		                //day Hz
		                String dhz4 = RRP_day_Hex.substring(54,56);
		                int d_hz4 = Integer.parseInt(dhz4, 16);
		                User.d_hz4 = String.valueOf(d_hz4);
		               //day pf
		                String dpf4 = RRP_day_Hex.substring(56,58);
		                int d_pf4 = Integer.parseInt(dpf4, 16);
		                User.d_pf4 = String.valueOf(d_pf4);
		               //dayエナージー*****************************************************************************
		                String denergy4 = RRP_day_Hex.substring(58,60);
		                int d_energy4 = Integer.parseInt(denergy4, 16);
		                User.d_energy4 = String.valueOf(d_energy4);




                        //@@@@@@@@@@@@@@@@@@@@@@인버터 6
		                //day pv
		                String dpv5 = RRP_day_Hex.substring(60,62);
		                // Day group 5: reply bytes 30-34 (hex characters 60-69).
		                int d_pv5 = Integer.parseInt(dpv5, 16);
		                User.d_pv5 = String.valueOf(d_pv5);
		               //dayグリッド
		                String dgrid5 = RRP_day_Hex.substring(62,64);
		                int d_grid5 = Integer.parseInt(dgrid5, 16);
		                User.d_grid5 = String.valueOf(d_grid5);
		                //day Hz
		                String dhz5 = RRP_day_Hex.substring(64,66);
		                int d_hz5 = Integer.parseInt(dhz5, 16);
		                User.d_hz5 = String.valueOf(d_hz5);
		               //day pf
		                String dpf5 = RRP_day_Hex.substring(66,68);
		                int d_pf5 = Integer.parseInt(dpf5, 16);
		                User.d_pf5 = String.valueOf(d_pf5);
		               //dayエナージー*****************************************************************************
		                String denergy5 = RRP_day_Hex.substring(68,70);
		                int d_energy5 = Integer.parseInt(denergy5, 16);
		                User.d_energy5 = String.valueOf(d_energy5);


                        //@@@@@@@@@@@@@@@@@@@@@@인버터 7
		                //day pv
		                String dpv6 = RRP_day_Hex.substring(70,72);
		                // Day group 6: reply bytes 35-39 (hex characters 70-79).
		                int d_pv6 = Integer.parseInt(dpv6, 16);
		                User.d_pv6 = String.valueOf(d_pv6);
		               //dayグリッド
		                String dgrid6 = RRP_day_Hex.substring(72,74);
		                int d_grid6 = Integer.parseInt(dgrid6, 16);
		                User.d_grid6 = String.valueOf(d_grid6);
		                //day Hz
		                String dhz6 = RRP_day_Hex.substring(74,76);
		                int d_hz6 = Integer.parseInt(dhz6, 16);
		                User.d_hz6 = String.valueOf(d_hz6);
		               //day pf
		                String dpf6 = RRP_day_Hex.substring(76,78);
		                int d_pf6 = Integer.parseInt(dpf6, 16);
		                User.d_pf6 = String.valueOf(d_pf6);
		               //dayエナージー*****************************************************************************
		                String denergy6 = RRP_day_Hex.substring(78,80);
		                int d_energy6 = Integer.parseInt(denergy6, 16);
		                User.d_energy6 = String.valueOf(d_energy6);


                        //@@@@@@@@@@@@@@@@@@@@@@인버터 8
		                //day pv
		                String dpv7 = RRP_day_Hex.substring(80,82);
		                // Day group 7: reply bytes 40-44 (hex characters 80-89).
		                int d_pv7 = Integer.parseInt(dpv7, 16);
		                User.d_pv7 = String.valueOf(d_pv7);
		               //dayグリッド
		                String dgrid7 = RRP_day_Hex.substring(82,84);
		                int d_grid7 = Integer.parseInt(dgrid7, 16);
		                User.d_grid7 = String.valueOf(d_grid7);
		                //day Hz
		                String dhz7 = RRP_day_Hex.substring(84,86);
		                int d_hz7 = Integer.parseInt(dhz7, 16);
		                User.d_hz7 = String.valueOf(d_hz7);
		               //day pf
		                String dpf7 = RRP_day_Hex.substring(86,88);
		                int d_pf7 = Integer.parseInt(dpf7, 16);
		                User.d_pf7 = String.valueOf(d_pf7);
		               //dayエナージー*****************************************************************************
		                String denergy7 = RRP_day_Hex.substring(88,90);
		                int d_energy7 = Integer.parseInt(denergy7, 16);
		                User.d_energy7 = String.valueOf(d_energy7);



                        //@@@@@@@@@@@@@@@@@@@@@@인버터 9
		                //day pv
		                String dpv8 = RRP_day_Hex.substring(90,92);
		                // Day group 8: reply bytes 45-49 (hex characters 90-99).
		                int d_pv8 = Integer.parseInt(dpv8, 16);
		                User.d_pv8 = String.valueOf(d_pv8);
		               //dayグリッド
		                String dgrid8 = RRP_day_Hex.substring(92,94);
		                int d_grid8 = Integer.parseInt(dgrid8, 16);
		                User.d_grid8 = String.valueOf(d_grid8);
		                //day Hz
		                String dhz8 = RRP_day_Hex.substring(94,96);
		                int d_hz8 = Integer.parseInt(dhz8, 16);
		                User.d_hz8 = String.valueOf(d_hz8);
		               //day pf
		                String dpf8 = RRP_day_Hex.substring(96,98);
		                int d_pf8 = Integer.parseInt(dpf8, 16);
		                User.d_pf8 = String.valueOf(d_pf8);
		               //dayエナージー*****************************************************************************
		                String denergy8 = RRP_day_Hex.substring(98,100);
		                int d_energy8 = Integer.parseInt(denergy8, 16);
		                User.d_energy8 = String.valueOf(d_energy8);



                        //@@@@@@@@@@@@@@@@@@@@@@인버터 10
		                //day pv
		                String dpv9 = RRP_day_Hex.substring(100,102);
		                // Day group 9: reply bytes 50-54 (hex characters 100-109).
		                int d_pv9 = Integer.parseInt(dpv9, 16);
		                User.d_pv9 = String.valueOf(d_pv9);
		               //dayグリッド
		                String dgrid9 = RRP_day_Hex.substring(102,104);
		                int d_grid9 = Integer.parseInt(dgrid9, 16);
		                User.d_grid9 = String.valueOf(d_grid9);
		                //day Hz
		                String dhz9 = RRP_day_Hex.substring(104,106);
		                int d_hz9 = Integer.parseInt(dhz9, 16);
		                User.d_hz9 = String.valueOf(d_hz9);
		               //day pf
		                String dpf9 = RRP_day_Hex.substring(106,108);
		                int d_pf9 = Integer.parseInt(dpf9, 16);
		                User.d_pf9 = String.valueOf(d_pf9);
		               //dayエナージー*****************************************************************************
		                String denergy9 = RRP_day_Hex.substring(108,110);
		                int d_energy9 = Integer.parseInt(denergy9, 16);
		                User.d_energy9 = String.valueOf(d_energy9);



		                //day pv
		                String dpv10 = RRP_day_Hex.substring(110,112);
		                // Day group 10: reply bytes 55-59 (hex characters 110-119).
		                int d_pv10 = Integer.parseInt(dpv10, 16);
		                User.d_pv10 = String.valueOf(d_pv10);
		               //dayグリッド
		                String dgrid10 = RRP_day_Hex.substring(112,114);
		                int d_grid10 = Integer.parseInt(dgrid10, 16);
		                User.d_grid10 = String.valueOf(d_grid10);
		                //day Hz
		                String dhz10 = RRP_day_Hex.substring(114,116);
		                int d_hz10 = Integer.parseInt(dhz10, 16);
		                User.d_hz10 = String.valueOf(d_hz10);
		               //day pf
		                String dpf10 = RRP_day_Hex.substring(116,118);
		                int d_pf10 = Integer.parseInt(dpf10, 16);
		                User.d_pf10 = String.valueOf(d_pf10);
		               //dayエナージー*****************************************************************************
		                String denergy10 = RRP_day_Hex.substring(118,120);
		                int d_energy10 = Integer.parseInt(denergy10, 16);
		                User.d_energy10 = String.valueOf(d_energy10);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 11
		                //day pv
		                String dpv11 = RRP_day_Hex.substring(120,122);
		                // Day group 11: reply bytes 60-64 (hex characters 120-129).
		                int d_pv11 = Integer.parseInt(dpv11, 16);
		                User.d_pv11 = String.valueOf(d_pv11);
		               //dayグリッド
		                String dgrid11 = RRP_day_Hex.substring(122,124);
		                int d_grid11 = Integer.parseInt(dgrid11, 16);
		                User.d_grid11 = String.valueOf(d_grid11);
		                //day Hz
		                String dhz11 = RRP_day_Hex.substring(124,126);
		                int d_hz11 = Integer.parseInt(dhz11, 16);
		                User.d_hz11 = String.valueOf(d_hz11);
		               //day pf
		                String dpf11 = RRP_day_Hex.substring(126,128);
		                int d_pf11 = Integer.parseInt(dpf11, 16);
		                User.d_pf11 = String.valueOf(d_pf11);
		               //dayエナージー*****************************************************************************
		                String denergy11 = RRP_day_Hex.substring(128,130);
		                int d_energy11 = Integer.parseInt(denergy11, 16);
		                User.d_energy11 = String.valueOf(d_energy11);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 12
		                //day pv
		                String dpv12 = RRP_day_Hex.substring(130,132);
		                // Day group 12: reply bytes 65-69 (hex characters 130-139).
		                int d_pv12 = Integer.parseInt(dpv12, 16);
		                User.d_pv12 = String.valueOf(d_pv12);
		               //dayグリッド
		                String dgrid12 = RRP_day_Hex.substring(132,134);
		                int d_grid12 = Integer.parseInt(dgrid12, 16);
		                User.d_grid12 = String.valueOf(d_grid12);
		                //day Hz
		                String dhz12 = RRP_day_Hex.substring(134,136);
		                int d_hz12 = Integer.parseInt(dhz12, 16);
		                User.d_hz12 = String.valueOf(d_hz12);
		               //day pf
		                String dpf12 = RRP_day_Hex.substring(136,138);
		                int d_pf12 = Integer.parseInt(dpf12, 16);
		                User.d_pf12 = String.valueOf(d_pf12);
		               //dayエナージー*****************************************************************************
		                String denergy12 = RRP_day_Hex.substring(138,140);
		                int d_energy12 = Integer.parseInt(denergy12, 16);
		                User.d_energy12 = String.valueOf(d_energy12);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 13
		                //day pv
		                String dpv13 = RRP_day_Hex.substring(140,142);
		                // Day group 13: reply bytes 70-74 (hex characters 140-149).
		                int d_pv13 = Integer.parseInt(dpv13, 16);
		                User.d_pv13 = String.valueOf(d_pv13);
		               //dayグリッド
		                String dgrid13 = RRP_day_Hex.substring(142,144);
		                int d_grid13 = Integer.parseInt(dgrid13, 16);
		                User.d_grid13 = String.valueOf(d_grid13);
		                //day Hz
		                String dhz13 = RRP_day_Hex.substring(144,146);
		                int d_hz13 = Integer.parseInt(dhz13, 16);
		                User.d_hz13 = String.valueOf(d_hz13);
		               //day pf
		                String dpf13 = RRP_day_Hex.substring(146,148);
		                int d_pf13 = Integer.parseInt(dpf13, 16);
		                User.d_pf13 = String.valueOf(d_pf13);
		               //dayエナージー*****************************************************************************
		                String denergy13 = RRP_day_Hex.substring(148,150);
		                int d_energy13 = Integer.parseInt(denergy13, 16);
		                User.d_energy13 = String.valueOf(d_energy13);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 14
		                //day pv
		                String dpv14 = RRP_day_Hex.substring(150,152);
		                // Day group 14: reply bytes 75-79 (hex characters 150-159).
		                int d_pv14 = Integer.parseInt(dpv14, 16);
		                User.d_pv14 = String.valueOf(d_pv14);
		               //dayグリッド
		                String dgrid14 = RRP_day_Hex.substring(152,154);
		                int d_grid14 = Integer.parseInt(dgrid14, 16);
		                User.d_grid14 = String.valueOf(d_grid14);
		                //day Hz
		                String dhz14 = RRP_day_Hex.substring(154,156);
		                int d_hz14 = Integer.parseInt(dhz14, 16);
		                User.d_hz14 = String.valueOf(d_hz14);
		               //day pf
		                String dpf14 = RRP_day_Hex.substring(156,158);
		                int d_pf14 = Integer.parseInt(dpf14, 16);
		                User.d_pf14 = String.valueOf(d_pf14);
		               //dayエナージー*****************************************************************************
		                String denergy14 = RRP_day_Hex.substring(158,160);
		                int d_energy14 = Integer.parseInt(denergy14, 16);
		                User.d_energy14 = String.valueOf(d_energy14);




		                //@@@@@@@@@@@@@@@@@@@@@@인버터 15
		                //day pv
		                String dpv15 = RRP_day_Hex.substring(160,162);
		                // Day group 15: reply bytes 80-84 (hex characters 160-169).
		                int d_pv15 = Integer.parseInt(dpv15, 16);
		                User.d_pv15 = String.valueOf(d_pv15);
		               //dayグリッド
		                String dgrid15 = RRP_day_Hex.substring(162,164);
		                int d_grid15 = Integer.parseInt(dgrid15, 16);
		                User.d_grid15 = String.valueOf(d_grid15);
		                //day Hz
		                String dhz15 = RRP_day_Hex.substring(164,166);
		                int d_hz15 = Integer.parseInt(dhz15, 16);
		                User.d_hz15 = String.valueOf(d_hz15);
		               //day pf
		                String dpf15 = RRP_day_Hex.substring(166,168);
		                int d_pf15 = Integer.parseInt(dpf15, 16);
		                User.d_pf15 = String.valueOf(d_pf15);
		               //dayエナージー*****************************************************************************
		                String denergy15 = RRP_day_Hex.substring(168,170);
		                int d_energy15 = Integer.parseInt(denergy15, 16);
		                User.d_energy15 = String.valueOf(d_energy15);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 16
		                //day pv
		                String dpv16 = RRP_day_Hex.substring(170,172);
		                // Day group 16: reply bytes 85-89 (hex characters 170-179).
		                int d_pv16 = Integer.parseInt(dpv16, 16);
		                User.d_pv16 = String.valueOf(d_pv16);
		               //dayグリッド
		                String dgrid16 = RRP_day_Hex.substring(172,174);
		                int d_grid16 = Integer.parseInt(dgrid16, 16);
		                User.d_grid16 = String.valueOf(d_grid16);
		                //day Hz
		                String dhz16 = RRP_day_Hex.substring(174,176);
		                int d_hz16 = Integer.parseInt(dhz16, 16);
		                User.d_hz16 = String.valueOf(d_hz16);
		               //day pf
		                String dpf16 = RRP_day_Hex.substring(176,178);
		                int d_pf16 = Integer.parseInt(dpf16, 16);
		                User.d_pf16 = String.valueOf(d_pf16);
		               //dayエナージー*****************************************************************************
		                String denergy16 = RRP_day_Hex.substring(178,180);
		                int d_energy16 = Integer.parseInt(denergy16, 16);
		                User.d_energy16 = String.valueOf(d_energy16);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 17
		                //day pv
		                String dpv17 = RRP_day_Hex.substring(180,182);
		                // Day group 17: reply bytes 90-94 (hex characters 180-189).
		                int d_pv17 = Integer.parseInt(dpv17, 16);
		                User.d_pv17 = String.valueOf(d_pv17);
		               //dayグリッド
		                String dgrid17 = RRP_day_Hex.substring(182,184);
		                int d_grid17 = Integer.parseInt(dgrid17, 16);
		                User.d_grid17 = String.valueOf(d_grid17);
		                //day Hz
		                String dhz17 = RRP_day_Hex.substring(184,186);
		                int d_hz17 = Integer.parseInt(dhz17, 16);
		                User.d_hz17 = String.valueOf(d_hz17);
		               //day pf
		                String dpf17 = RRP_day_Hex.substring(186,188);
		                int d_pf17 = Integer.parseInt(dpf17, 16);
		                User.d_pf17 = String.valueOf(d_pf17);
		               //dayエナージー*****************************************************************************
		                String denergy17 = RRP_day_Hex.substring(188,190);
		                int d_energy17 = Integer.parseInt(denergy17, 16);
		                User.d_energy17 = String.valueOf(d_energy17);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 18
		                //day pv
		                String dpv18 = RRP_day_Hex.substring(190,192);
		                // Day group 18: reply bytes 95-99 (hex characters 190-199).
		                int d_pv18 = Integer.parseInt(dpv18, 16);
		                User.d_pv18 = String.valueOf(d_pv18);
		               //dayグリッド
		                String dgrid18 = RRP_day_Hex.substring(192,194);
		                int d_grid18 = Integer.parseInt(dgrid18, 16);
		                User.d_grid18 = String.valueOf(d_grid18);
		                //day Hz
		                String dhz18 = RRP_day_Hex.substring(194,196);
		                int d_hz18 = Integer.parseInt(dhz18, 16);
		                User.d_hz18 = String.valueOf(d_hz18);
		               //day pf
		                String dpf18 = RRP_day_Hex.substring(196,198);
		                int d_pf18 = Integer.parseInt(dpf18, 16);
		                User.d_pf18 = String.valueOf(d_pf18);
		               //dayエナージー*****************************************************************************
		                String denergy18 = RRP_day_Hex.substring(198,200);
		                int d_energy18 = Integer.parseInt(denergy18, 16);
		                User.d_energy18 = String.valueOf(d_energy18);



		                //@@@@@@@@@@@@@@@@@@@@@@인버터 19
		                //day pv
		                String dpv19 = RRP_day_Hex.substring(200,202);
		                // Day group 19: reply bytes 100-104 (hex characters 200-209).
		                int d_pv19 = Integer.parseInt(dpv19, 16);
		                User.d_pv19 = String.valueOf(d_pv19);
		               //dayグリッド
		                String dgrid19 = RRP_day_Hex.substring(202,204);
		                int d_grid19 = Integer.parseInt(dgrid19, 16);
		                User.d_grid19 = String.valueOf(d_grid19);
		                //day Hz
		                String dhz19 = RRP_day_Hex.substring(204,206);
		                int d_hz19 = Integer.parseInt(dhz19, 16);
		                User.d_hz19 = String.valueOf(d_hz19);
		               //day pf
		                String dpf19 = RRP_day_Hex.substring(206,208);
		                int d_pf19 = Integer.parseInt(dpf19, 16);
		                User.d_pf19 = String.valueOf(d_pf19);
		               //dayエナージー*****************************************************************************
		                String denergy19 = RRP_day_Hex.substring(208,210);
		                int d_energy19 = Integer.parseInt(denergy19, 16);
		                User.d_energy19 = String.valueOf(d_energy19);




		                //@@@@@@@@@@@@@@@@@@@@@@인버터 20
		                //day pv
		                String dpv20 = RRP_day_Hex.substring(210,212);
		                // Day group 20: reply bytes 105-109 (hex characters 210-219).
		                int d_pv20 = Integer.parseInt(dpv20, 16);
		                User.d_pv20 = String.valueOf(d_pv20);
		               //dayグリッド
		                String dgrid20 = RRP_day_Hex.substring(212,214);
		                int d_grid20 = Integer.parseInt(dgrid20, 16);
		                User.d_grid20 = String.valueOf(d_grid20);
		                //day Hz
		                String dhz20 = RRP_day_Hex.substring(214,216);
		                int d_hz20 = Integer.parseInt(dhz20, 16);
		                User.d_hz20 = String.valueOf(d_hz20);
		               //day pf
		                String dpf20 = RRP_day_Hex.substring(216,218);
		                int d_pf20 = Integer.parseInt(dpf20, 16);
		                User.d_pf20 = String.valueOf(d_pf20);
		               //dayエナージー*****************************************************************************
		                String denergy20 = RRP_day_Hex.substring(218,220);
		                int d_energy20 = Integer.parseInt(denergy20, 16);
		                User.d_energy20 = String.valueOf(d_energy20);






		                //@@@@@@@@@@@@@@@@@@@@@@인버터 21
		                //day pv
		                String dpv21 = RRP_day_Hex.substring(220,222);
		                // Day group 21: reply bytes 110-114 (hex characters 220-229).
		                int d_pv21 = Integer.parseInt(dpv21, 16);
		                User.d_pv21 = String.valueOf(d_pv21);
		               //dayグリッド
		                String dgrid21 = RRP_day_Hex.substring(222,224);
		                int d_grid21 = Integer.parseInt(dgrid21, 16);
		                User.d_grid21 = String.valueOf(d_grid21);
		                //day Hz
		                String dhz21 = RRP_day_Hex.substring(224,226);
		                int d_hz21 = Integer.parseInt(dhz21, 16);
		                User.d_hz21 = String.valueOf(d_hz21);
		               //day pf
		                String dpf21 = RRP_day_Hex.substring(226,228);
		                int d_pf21 = Integer.parseInt(dpf21, 16);
		                User.d_pf21 = String.valueOf(d_pf21);
		               //dayエナージー*****************************************************************************
		                String denergy21 = RRP_day_Hex.substring(228,230);
		                int d_energy21 = Integer.parseInt(denergy21, 16);
		                User.d_energy21 = String.valueOf(d_energy21);

		                //@@@@@@@@@@@@@@@@@@@@@@인버터 22
		                //day pv
		                String dpv22 = RRP_day_Hex.substring(230,232);
		                // Day group 22: reply bytes 115-119 (hex characters 230-239).
		                int d_pv22 = Integer.parseInt(dpv22, 16);
		                User.d_pv22 = String.valueOf(d_pv22);
		               //dayグリッド
		                String dgrid22 = RRP_day_Hex.substring(232,234);
		                int d_grid22 = Integer.parseInt(dgrid22, 16);
		                User.d_grid22 = String.valueOf(d_grid22);
		                //day Hz
		                String dhz22 = RRP_day_Hex.substring(234,236);
		                int d_hz22 = Integer.parseInt(dhz22, 16);
		                User.d_hz22 = String.valueOf(d_hz22);
		               //day pf
		                String dpf22 = RRP_day_Hex.substring(236,238);
		                int d_pf22 = Integer.parseInt(dpf22, 16);
		                User.d_pf22 = String.valueOf(d_pf22);
		               //dayエナージー*****************************************************************************
		                String denergy22 = RRP_day_Hex.substring(238,240);
		                int d_energy22 = Integer.parseInt(denergy22, 16);
		                User.d_energy22 = String.valueOf(d_energy22);

		                //@@@@@@@@@@@@@@@@@@@@@@인버터 23
		                //day pv
		                String dpv23 = RRP_day_Hex.substring(240,242);
		                // Day group 23, the last: reply bytes 120-124 (hex characters 240-249).
		                // The rest of the 1000-byte buffer is not read.
		                int d_pv23 = Integer.parseInt(dpv23, 16);
		                User.d_pv23 = String.valueOf(d_pv23);
		               //dayグリッド
		                String dgrid23 = RRP_day_Hex.substring(242,244);
		                int d_grid23 = Integer.parseInt(dgrid23, 16);
		                User.d_grid23 = String.valueOf(d_grid23);
		                //day Hz
		                String dhz23 = RRP_day_Hex.substring(244,246);
		                int d_hz23 = Integer.parseInt(dhz23, 16);
		                User.d_hz23 = String.valueOf(d_hz23);
		               //day pf
		                String dpf23 = RRP_day_Hex.substring(246,248);
		                int d_pf23 = Integer.parseInt(dpf23, 16);
		                User.d_pf23 = String.valueOf(d_pf23);
		               //dayエナージー*****************************************************************************
		                String denergy23 = RRP_day_Hex.substring(248,250);
		                int d_energy23 = Integer.parseInt(denergy23, 16);
		                User.d_energy23 = String.valueOf(d_energy23);


                		 System.out.println(ACK_RRP_day);

            		 }
            		 else if(option==2){
            			 // Up to 1000 bytes in one read, with unfilled bytes left 0.
            			 User.getSocket().getInputStream().read(ACK_RRP_month);
            			 ACK_Check(ACK_RRP_month[IDX_OPC], ACK_RRP_month[LEN_HEADER+IDX_DATA]);
                         // The month layout is 31 groups of five single bytes starting at reply
                         // byte 5. Group k (suffix k) sits at reply bytes 5k to 5k+4.
                         RRP_month_Hex = byteArrayToHex(ACK_RRP_month);

                         
            			 
            			 //@@@@@@@@@@@@@@@@@@@@@@인버터 1

                         //month pv
		                String mpv1 = RRP_month_Hex.substring(10,12);
		                // Month group 1: reply bytes 5-9 (hex characters 10-19), the same position
		                // as day group 0.
		                int m_pv1 = Integer.parseInt(mpv1, 16);
		                User.m_pv1 = String.valueOf(m_pv1);
		               //monthグリッド
		                String mgrid1 = RRP_month_Hex.substring(12,14);
		                int m_grid1 = Integer.parseInt(mgrid1, 16);
		                User.m_grid1 = String.valueOf(m_grid1);
		                //month Hz
		                String mhz1 = RRP_month_Hex.substring(14,16);
		                int m_hz1 = Integer.parseInt(mhz1, 16);
		                User.m_hz1 = String.valueOf(m_hz1);
		               //month pf
		                String mpf1 = RRP_month_Hex.substring(16,18);
		                int m_pf1 = Integer.parseInt(mpf1, 16);
		                User.m_pf1 = String.valueOf(m_pf1);
		               //monthエナージー*****************************************************************************
		                String menergy1 = RRP_month_Hex.substring(18,20);
		                int m_energy1 = Integer.parseInt(menergy1, 16);
		                User.m_energy1 = String.valueOf(m_energy1);

            			 //@@@@@@@@@@@@@@@@@@@@@@인버터 2

                         //month pv
		                String mpv2 = RRP_month_Hex.substring(20,22);
		                // Month group 2: reply bytes 10-14 (hex characters 20-29).
		                int m_pv2 = Integer.parseInt(mpv2, 16);
		                User.m_pv2 = String.valueOf(m_pv2);
		               //monthグリッド
		                String mgrid2 = RRP_month_Hex.substring(22,24);
		                int m_grid2 = Integer.parseInt(mgrid2, 16);
		                User.m_grid2 = String.valueOf(m_grid2);
		                //month Hz
		                String mhz2 = RRP_month_Hex.substring(24,26);
		                int m_hz2 = Integer.parseInt(mhz2, 16);
		                User.m_hz2 = String.valueOf(m_hz2);
		               //month pf
		                String mpf2 = RRP_month_Hex.substring(26,28);
		                int m_pf2 = Integer.parseInt(mpf2, 16);
		                User.m_pf2 = String.valueOf(m_pf2);
		               //monthエナージー******************************************************************************
		                String menergy2 = RRP_month_Hex.substring(28,30);
		                int m_energy2 = Integer.parseInt(menergy2, 16);
		                User.m_energy2 = String.valueOf(m_energy2);

                         //@@@@@@@@@@@@@@@@@@@@@@인버터 3

                         //month pv
		                String mpv3 = RRP_month_Hex.substring(30,32);
		                // Month group 3: reply bytes 15-19. From here on all five values are
		                // parsed before any is stored, which gives the same result as storing each
		                // in turn because these parses cannot fail.
		                int m_pv3 = Integer.parseInt(mpv3, 16);
		               //monthグリッド
		                String mgrid3 = RRP_month_Hex.substring(32,34);
		                int m_grid3 = Integer.parseInt(mgrid3, 16);
		                //month Hz
		                String mhz3 = RRP_month_Hex.substring(34,36);
		                int m_hz3 = Integer.parseInt(mhz3, 16);
		               //month pf
		                String mpf3 = RRP_month_Hex.substring(36,38);
		                int m_pf3 = Integer.parseInt(mpf3, 16);
		               //monthエナージー***********************************************************************************
		                String menergy3 = RRP_month_Hex.substring(38,40);
		                int m_energy3 = Integer.parseInt(menergy3, 16);
		                User.m_pv3 = String.valueOf(m_pv3);
		                User.m_grid3 = String.valueOf(m_grid3);
		                User.m_hz3 = String.valueOf(m_hz3);
		                User.m_pf3 = String.valueOf(m_pf3);
		                User.m_energy3 = String.valueOf(m_energy3);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 4
		                //month pv
		                String mpv4 = RRP_month_Hex.substring(40,42);
		                // Month group 4: reply bytes 20-24 (hex characters 40-49).
		                int m_pv4 = Integer.parseInt(mpv4, 16);
		               //monthグリッド
		                String mgrid4 = RRP_month_Hex.substring(42,44);
		                int m_grid4 = Integer.parseInt(mgrid4, 16);
		                //month Hz
		                String mhz4 = RRP_month_Hex.substring(44,46);
		                int m_hz4 = Integer.parseInt(mhz4, 16);
		               //month pf
		                String mpf4 = RRP_month_Hex.substring(46,48);
		                int m_pf4 = Integer.parseInt(mpf4, 16);
		               //monthエナージー*****************************************************************************
		                String menergy4 = RRP_month_Hex.substring(48,50);
		                int m_energy4 = Integer.parseInt(menergy4, 16);
		                User.m_pv4 = String.valueOf(m_pv4);
		                User.m_grid4 = String.valueOf(m_grid4);
		                User.m_hz4 = String.valueOf(m_hz4);
		                User.m_pf4 = String.valueOf(m_pf4);
		                User.m_energy4 = String.valueOf(m_energy4);



		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 5
		                //month pv
		                String mpv5 = RRP_month_Hex.substring(50,52);
		                // Month group 5: reply bytes 25-29 (hex characters 50-59).
		                int m_pv5 = Integer.parseInt(mpv5, 16);
		               //monthグリッド
		                String mgrid5 = RRP_month_Hex.substring(52,54);
		                int m_grid5 = Integer.parseInt(mgrid5, 16);
		                //month Hz
		                String mhz5 = RRP_month_Hex.substring(54,56);
		                int m_hz5 = Integer.parseInt(mhz5, 16);
		               //month pf
		                String mpf5 = RRP_month_Hex.substring(56,58);
		                int m_pf5 = Integer.parseInt(mpf5, 16);
		               //monthエナージー*****************************************************************************
		                String menergy5 = RRP_month_Hex.substring(58,60);
		                int m_energy5 = Integer.parseInt(menergy5, 16);
		                User.m_pv5 = String.valueOf(m_pv5);
		                User.m_grid5 = String.valueOf(m_grid5);
		                User.m_hz5 = String.valueOf(m_hz5);
		                User.m_pf5 = String.valueOf(m_pf5);
		                User.m_energy5 = String.valueOf(m_energy5);



            			 //@@@@@@@@@@@@@@@@@@@@@@인버터 6
		                 //month pv
		                String mpv6 = RRP_month_Hex.substring(60,62);
		                // Month group 6: reply bytes 30-34 (hex characters 60-69).
		                int m_pv6 = Integer.parseInt(mpv6, 16);
		               //monthグリッド
		                String mgrid6 = RRP_month_Hex.substring(62,64);
		                int m_grid6 = Integer.parseInt(mgrid6, 16);
		                //month Hz
		                String mhz6 = RRP_month_Hex.substring(64,66);
		                int m_hz6 = Integer.parseInt(mhz6, 16);
		               //month pf
		                String mpf6 = RRP_month_Hex.substring(66,68);
		                int m_pf6 = Integer.parseInt(mpf6, 16);
		               //monthエナージー*****************************************************************************
		                String menergy6 = RRP_month_Hex.substring(68,70);
		                int m_energy6 = Integer.parseInt(menergy6, 16);
		                User.m_pv6 = String.valueOf(m_pv6);
		                User.m_grid6 = String.valueOf(m_grid6);
		                User.m_hz6 = String.valueOf(m_hz6);
		                User.m_pf6 = String.valueOf(m_pf6);
		                User.m_energy6 = String.valueOf(m_energy6);


		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 7
		                 //month pv
		                String mpv7 = RRP_month_Hex.substring(70,72);
		                // Month group 7: reply bytes 35-39 (hex characters 70-79).
		                int m_pv7 = Integer.parseInt(mpv7, 16);
		               //monthグリッド
		                String mgrid7 = RRP_month_Hex.substring(72,74);
		                int m_grid7 = Integer.parseInt(mgrid7, 16);
		                //month Hz
		                String mhz7 = RRP_month_Hex.substring(74,76);
		                int m_hz7 = Integer.parseInt(mhz7, 16);
		               //month pf
		                String mpf7 = RRP_month_Hex.substring(76,78);
		                int m_pf7 = Integer.parseInt(mpf7, 16);
		               //monthエナージー*****************************************************************************
		                String menergy7 = RRP_month_Hex.substring(78,80);
		                int m_energy7 = Integer.parseInt(menergy7, 16);
		                User.m_pv7 = String.valueOf(m_pv7);
		                User.m_grid7 = String.valueOf(m_grid7);
		                User.m_hz7 = String.valueOf(m_hz7);
		                User.m_pf7 = String.valueOf(m_pf7);
		                User.m_energy7 = String.valueOf(m_energy7);


		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 8
		                 //month pv
		                String mpv8 = RRP_month_Hex.substring(80,82);
		                // Month group 8: reply bytes 40-44 (hex characters 80-89).
		                int m_pv8 = Integer.parseInt(mpv8, 16);
		               //monthグリッド
		                String mgrid8 = RRP_month_Hex.substring(82,84);
		                int m_grid8 = Integer.parseInt(mgrid8, 16);
		                //month Hz
		                String mhz8 = RRP_month_Hex.substring(84,86);
		                int m_hz8 = Integer.parseInt(mhz8, 16);
		               //month pf
		                String mpf8 = RRP_month_Hex.substring(86,88);
		                int m_pf8 = Integer.parseInt(mpf8, 16);
		               //monthエナージー*****************************************************************************
		                String menergy8 = RRP_month_Hex.substring(88,90);
		                int m_energy8 = Integer.parseInt(menergy8, 16);
		                User.m_pv8 = String.valueOf(m_pv8);
		                User.m_grid8 = String.valueOf(m_grid8);
		                User.m_hz8 = String.valueOf(m_hz8);
		                User.m_pf8 = String.valueOf(m_pf8);
		                User.m_energy8 = String.valueOf(m_energy8);


		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 9
		                 //month pv
		                String mpv9 = RRP_month_Hex.substring(90,92);
		                // Month group 9: reply bytes 45-49 (hex characters 90-99).
		                int m_pv9 = Integer.parseInt(mpv9, 16);
		               //monthグリッド
		                String mgrid9 = RRP_month_Hex.substring(92,94);
		                int m_grid9 = Integer.parseInt(mgrid9, 16);
		                //month Hz
		                String mhz9 = RRP_month_Hex.substring(94,96);
		                int m_hz9 = Integer.parseInt(mhz9, 16);
		               //month pf
		                String mpf9 = RRP_month_Hex.substring(96,98);
		                int m_pf9 = Integer.parseInt(mpf9, 16);
		               //monthエナージー*****************************************************************************
		                String menergy9 = RRP_month_Hex.substring(98,100);
		                int m_energy9 = Integer.parseInt(menergy9, 16);
		                User.m_pv9 = String.valueOf(m_pv9);
		                User.m_grid9 = String.valueOf(m_grid9);
		                User.m_hz9 = String.valueOf(m_hz9);
		                User.m_pf9 = String.valueOf(m_pf9);
		                User.m_energy9 = String.valueOf(m_energy9);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 10
		                 //month pv
		                String mpv10 = RRP_month_Hex.substring(100,102);
		                // Month group 10: reply bytes 50-54 (hex characters 100-109).
		                int m_pv10 = Integer.parseInt(mpv10, 16);
		               //monthグリッド
		                String mgrid10 = RRP_month_Hex.substring(102,104);
		                int m_grid10 = Integer.parseInt(mgrid10, 16);
		                //month Hz
		                String mhz10 = RRP_month_Hex.substring(104,106);
		                int m_hz10 = Integer.parseInt(mhz10, 16);
		               //month pf
		                String mpf10 = RRP_month_Hex.substring(106,108);
		                int m_pf10 = Integer.parseInt(mpf10, 16);
		               //monthエナージー*****************************************************************************
		                String menergy10 = RRP_month_Hex.substring(108,110);
		                int m_energy10 = Integer.parseInt(menergy10, 16);
		                User.m_pv10 = String.valueOf(m_pv10);
		                User.m_grid10 = String.valueOf(m_grid10);
		                User.m_hz10 = String.valueOf(m_hz10);
		                User.m_pf10 = String.valueOf(m_pf10);
		                User.m_energy10 = String.valueOf(m_energy10);


		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 11
		                 //month pv
		                String mpv11 = RRP_month_Hex.substring(110,112);
		                // Month group 11: reply bytes 55-59 (hex characters 110-119).
		                int m_pv11 = Integer.parseInt(mpv11, 16);
		               //monthグリッド
		                String mgrid11 = RRP_month_Hex.substring(112,114);
		                int m_grid11 = Integer.parseInt(mgrid11, 16);
		                //month Hz
		                String mhz11 = RRP_month_Hex.substring(114,116);
		                int m_hz11 = Integer.parseInt(mhz11, 16);
		               //month pf
		                String mpf11 = RRP_month_Hex.substring(116,118);
		                int m_pf11 = Integer.parseInt(mpf11, 16);
		               //monthエナージー*****************************************************************************
		                String menergy11 = RRP_month_Hex.substring(118,120);
		                int m_energy11 = Integer.parseInt(menergy11, 16);
		                User.m_pv11 = String.valueOf(m_pv11);
		                User.m_grid11 = String.valueOf(m_grid11);
		                User.m_hz11 = String.valueOf(m_hz11);
		                User.m_pf11 = String.valueOf(m_pf11);
		                User.m_energy11 = String.valueOf(m_energy11);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 12
		                 //month pv
		                String mpv12 = RRP_month_Hex.substring(120,122);
		                // Month group 12: reply bytes 60-64 (hex characters 120-129).
		                int m_pv12 = Integer.parseInt(mpv12, 16);
		               //monthグリッド
		                String mgrid12 = RRP_month_Hex.substring(122,124);
		                int m_grid12 = Integer.parseInt(mgrid12, 16);
		                //month Hz
		                String mhz12 = RRP_month_Hex.substring(124,126);
		                int m_hz12 = Integer.parseInt(mhz12, 16);
		               //month pf
		                String mpf12 = RRP_month_Hex.substring(126,128);
		                int m_pf12 = Integer.parseInt(mpf12, 16);
		               //monthエナージー*****************************************************************************
		                String menergy12 = RRP_month_Hex.substring(128,130);
		                int m_energy12 = Integer.parseInt(menergy12, 16);
		                User.m_pv12 = String.valueOf(m_pv12);
		                User.m_grid12 = String.valueOf(m_grid12);
		                User.m_hz12 = String.valueOf(m_hz12);
		                User.m_pf12 = String.valueOf(m_pf12);
		                User.m_energy12 = String.valueOf(m_energy12);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 13
		                 //month pv
		                String mpv13 = RRP_month_Hex.substring(130,132);
		                // Month group 13: reply bytes 65-69 (hex characters 130-139).
		                int m_pv13 = Integer.parseInt(mpv13, 16);
		               //monthグリッド
		                String mgrid13 = RRP_month_Hex.substring(132,134);
		                int m_grid13 = Integer.parseInt(mgrid13, 16);
		                //month Hz
		                String mhz13 = RRP_month_Hex.substring(134,136);
		                int m_hz13 = Integer.parseInt(mhz13, 16);
		               //month pf
		                String mpf13 = RRP_month_Hex.substring(136,138);
		                int m_pf13 = Integer.parseInt(mpf13, 16);
		               //monthエナージー*****************************************************************************
		                String menergy13 = RRP_month_Hex.substring(138,140);
		                int m_energy13 = Integer.parseInt(menergy13, 16);
		                User.m_pv13 = String.valueOf(m_pv13);
		                User.m_grid13 = String.valueOf(m_grid13);
		                User.m_hz13 = String.valueOf(m_hz13);
		                User.m_pf13 = String.valueOf(m_pf13);
		                User.m_energy13 = String.valueOf(m_energy13);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 14
		                 //month pv
		                String mpv14 = RRP_month_Hex.substring(140,142);
		                // Month group 14: reply bytes 70-74 (hex characters 140-149).
		                int m_pv14 = Integer.parseInt(mpv14, 16);
		               //monthグリッド
		                String mgrid14 = RRP_month_Hex.substring(142,144);
		                int m_grid14 = Integer.parseInt(mgrid14, 16);
		                //month Hz
		                String mhz14 = RRP_month_Hex.substring(144,146);
		                int m_hz14 = Integer.parseInt(mhz14, 16);
		               //month pf
		                String mpf14 = RRP_month_Hex.substring(146,148);
		                int m_pf14 = Integer.parseInt(mpf14, 16);
		               //monthエナージー*****************************************************************************
		                String menergy14 = RRP_month_Hex.substring(148,150);
		                int m_energy14 = Integer.parseInt(menergy14, 16);
		                User.m_pv14 = String.valueOf(m_pv14);
		                User.m_grid14 = String.valueOf(m_grid14);
		                User.m_hz14 = String.valueOf(m_hz14);
		                User.m_pf14 = String.valueOf(m_pf14);
		                User.m_energy14 = String.valueOf(m_energy14);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 15
		                 //month pv
		                String mpv15 = RRP_month_Hex.substring(150,152);
		                // Month group 15: reply bytes 75-79 (hex characters 150-159).
		                int m_pv15 = Integer.parseInt(mpv15, 16);
		               //monthグリッド
		                String mgrid15 = RRP_month_Hex.substring(152,154);
		                int m_grid15 = Integer.parseInt(mgrid15, 16);
		                //month Hz
		                String mhz15 = RRP_month_Hex.substring(154,156);
		                int m_hz15 = Integer.parseInt(mhz15, 16);
		               //month pf
		                String mpf15 = RRP_month_Hex.substring(156,158);
		                int m_pf15 = Integer.parseInt(mpf15, 16);
		               //monthエナージー*****************************************************************************
		                String menergy15 = RRP_month_Hex.substring(158,160);
		                int m_energy15 = Integer.parseInt(menergy15, 16);
		                User.m_pv15 = String.valueOf(m_pv15);
		                User.m_grid15 = String.valueOf(m_grid15);
		                User.m_hz15 = String.valueOf(m_hz15);
		                User.m_pf15 = String.valueOf(m_pf15);
		                User.m_energy15 = String.valueOf(m_energy15);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 16
		                 //month pv
		                String mpv16 = RRP_month_Hex.substring(160,162);
		                // Month group 16: reply bytes 80-84 (hex characters 160-169).
		                int m_pv16 = Integer.parseInt(mpv16, 16);
		               //monthグリッド
		                String mgrid16 = RRP_month_Hex.substring(162,164);
		                int m_grid16 = Integer.parseInt(mgrid16, 16);
		                //month Hz
		                String mhz16 = RRP_month_Hex.substring(164,166);
		                int m_hz16 = Integer.parseInt(mhz16, 16);
		               //month pf
		                String mpf16 = RRP_month_Hex.substring(166,168);
		                int m_pf16 = Integer.parseInt(mpf16, 16);
		               //monthエナージー*****************************************************************************
		                String menergy16 = RRP_month_Hex.substring(168,170);
		                int m_energy16 = Integer.parseInt(menergy16, 16);
		                User.m_pv16 = String.valueOf(m_pv16);
		                User.m_grid16 = String.valueOf(m_grid16);
		                User.m_hz16 = String.valueOf(m_hz16);
		                User.m_pf16 = String.valueOf(m_pf16);
		                User.m_energy16 = String.valueOf(m_energy16);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 17
		                 //month pv
		                String mpv17 = RRP_month_Hex.substring(170,172);
		                // Month group 17: reply bytes 85-89 (hex characters 170-179).
		                int m_pv17 = Integer.parseInt(mpv17, 16);
		               //monthグリッド
		                String mgrid17 = RRP_month_Hex.substring(172,174);
		                int m_grid17 = Integer.parseInt(mgrid17, 16);
		                //month Hz
		                String mhz17 = RRP_month_Hex.substring(174,176);
		                int m_hz17 = Integer.parseInt(mhz17, 16);
		               //month pf
		                String mpf17 = RRP_month_Hex.substring(176,178);
		                int m_pf17 = Integer.parseInt(mpf17, 16);
		               //monthエナージー*****************************************************************************
		                String menergy17 = RRP_month_Hex.substring(178,180);
		                int m_energy17 = Integer.parseInt(menergy17, 16);
		                User.m_pv17 = String.valueOf(m_pv17);
		                User.m_grid17 = String.valueOf(m_grid17);
		                User.m_hz17 = String.valueOf(m_hz17);
		                User.m_pf17 = String.valueOf(m_pf17);
		                User.m_energy17 = String.valueOf(m_energy17);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 18
		                 //month pv
		                String mpv18 = RRP_month_Hex.substring(180,182);
		                // Month group 18: reply bytes 90-94 (hex characters 180-189).
		                int m_pv18 = Integer.parseInt(mpv18, 16);
		               //monthグリッド
		                String mgrid18 = RRP_month_Hex.substring(182,184);
		                int m_grid18 = Integer.parseInt(mgrid18, 16);
		                //month Hz
		                String mhz18 = RRP_month_Hex.substring(184,186);
		                int m_hz18 = Integer.parseInt(mhz18, 16);
		               //month pf
		                String mpf18 = RRP_month_Hex.substring(186,188);
		                int m_pf18 = Integer.parseInt(mpf18, 16);
		               //monthエナージー*****************************************************************************
		                String menergy18 = RRP_month_Hex.substring(188,190);
		                int m_energy18 = Integer.parseInt(menergy18, 16);
		                User.m_pv18 = String.valueOf(m_pv18);
		                User.m_grid18 = String.valueOf(m_grid18);
		                User.m_hz18 = String.valueOf(m_hz18);
		                User.m_pf18 = String.valueOf(m_pf18);
		                User.m_energy18 = String.valueOf(m_energy18);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 19
		                 //month pv
		                String mpv19 = RRP_month_Hex.substring(190,192);
		                // Month group 19: reply bytes 95-99 (hex characters 190-199).
		                int m_pv19 = Integer.parseInt(mpv19, 16);
		               //monthグリッド
		                String mgrid19 = RRP_month_Hex.substring(192,194);
		                int m_grid19 = Integer.parseInt(mgrid19, 16);
		                //month Hz
		                String mhz19 = RRP_month_Hex.substring(194,196);
		                int m_hz19 = Integer.parseInt(mhz19, 16);
		               //month pf
		                String mpf19 = RRP_month_Hex.substring(196,198);
		                int m_pf19 = Integer.parseInt(mpf19, 16);
		               //monthエナージー*****************************************************************************
		                String menergy19 = RRP_month_Hex.substring(198,200);
		                int m_energy19 = Integer.parseInt(menergy19, 16);
		                User.m_pv19 = String.valueOf(m_pv19);
		                User.m_grid19 = String.valueOf(m_grid19);
		                User.m_hz19 = String.valueOf(m_hz19);
		                User.m_pf19 = String.valueOf(m_pf19);
		                User.m_energy19 = String.valueOf(m_energy19);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 20
		                 //month pv
		                String mpv20 = RRP_month_Hex.substring(200,202);
		                // Month group 20: reply bytes 100-104 (hex characters 200-209).
		                int m_pv20 = Integer.parseInt(mpv20, 16);
		               //monthグリッド
		                String mgrid20 = RRP_month_Hex.substring(202,204);
		                int m_grid20 = Integer.parseInt(mgrid20, 16);
		                //month Hz
		                String mhz20 = RRP_month_Hex.substring(204,206);
		                int m_hz20 = Integer.parseInt(mhz20, 16);
		               //month pf
		                String mpf20 = RRP_month_Hex.substring(206,208);
		                int m_pf20 = Integer.parseInt(mpf20, 16);
		               //monthエナージー*****************************************************************************
		                String menergy20 = RRP_month_Hex.substring(208,210);
		                int m_energy20 = Integer.parseInt(menergy20, 16);
		                User.m_pv20 = String.valueOf(m_pv20);
		                User.m_grid20 = String.valueOf(m_grid20);
		                User.m_hz20 = String.valueOf(m_hz20);
		                User.m_pf20 = String.valueOf(m_pf20);
		                User.m_energy20 = String.valueOf(m_energy20);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 21
		                 //month pv
		                String mpv21 = RRP_month_Hex.substring(210,212);
		                // Month group 21: reply bytes 105-109 (hex characters 210-219).
		                int m_pv21 = Integer.parseInt(mpv21, 16);
		               //monthグリッド
		                String mgrid21 = RRP_month_Hex.substring(212,214);
		                int m_grid21 = Integer.parseInt(mgrid21, 16);
		                //month Hz
		                String mhz21 = RRP_month_Hex.substring(214,216);
		                int m_hz21 = Integer.parseInt(mhz21, 16);
		               //month pf
		                String mpf21 = RRP_month_Hex.substring(216,218);
		                int m_pf21 = Integer.parseInt(mpf21, 16);
		               //monthエナージー*****************************************************************************
		                String menergy21 = RRP_month_Hex.substring(218,220);
		                int m_energy21 = Integer.parseInt(menergy21, 16);
		                User.m_pv21 = String.valueOf(m_pv21);
		                User.m_grid21 = String.valueOf(m_grid21);
		                User.m_hz21 = String.valueOf(m_hz21);
		                User.m_pf21 = String.valueOf(m_pf21);
		                User.m_energy21 = String.valueOf(m_energy21);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 22
		                 //month pv
		                String mpv22 = RRP_month_Hex.substring(220,222);
		                // Month group 22: reply bytes 110-114 (hex characters 220-229).
		                int m_pv22 = Integer.parseInt(mpv22, 16);
		               //monthグリッド
		                String mgrid22= RRP_month_Hex.substring(222,224);
		                int m_grid22 = Integer.parseInt(mgrid22, 16);
		                //month Hz
		                String mhz22 = RRP_month_Hex.substring(224,226);
		                int m_hz22 = Integer.parseInt(mhz22, 16);
		               //month pf
		                String mpf22 = RRP_month_Hex.substring(226,228);
		                int m_pf22 = Integer.parseInt(mpf22, 16);
		               //monthエナージー*****************************************************************************
		                String menergy22 = RRP_month_Hex.substring(228,230);
		                int m_energy22 = Integer.parseInt(menergy22, 16);
		                User.m_pv22 = String.valueOf(m_pv22);
		                User.m_grid22 = String.valueOf(m_grid22);
		                User.m_hz22 = String.valueOf(m_hz22);
		                User.m_pf22 = String.valueOf(m_pf22);
		                User.m_energy22 = String.valueOf(m_energy22);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 23
		                 //month pv
		                String mpv23 = RRP_month_Hex.substring(230,232);
		                // Month group 23: reply bytes 115-119 (hex characters 230-239).
		                int m_pv23 = Integer.parseInt(mpv23, 16);
		               //monthグリッド
		                String mgrid23 = RRP_month_Hex.substring(232,234);
		                int m_grid23 = Integer.parseInt(mgrid23, 16);
		                //month Hz
		                String mhz23 = RRP_month_Hex.substring(234,236);
		                int m_hz23 = Integer.parseInt(mhz23, 16);
		               //month pf
		                String mpf23 = RRP_month_Hex.substring(236,238);
		                int m_pf23 = Integer.parseInt(mpf23, 16);
		               //monthエナージー*****************************************************************************
		                String menergy23 = RRP_month_Hex.substring(238,240);
		                int m_energy23 = Integer.parseInt(menergy23, 16);
		                User.m_pv23 = String.valueOf(m_pv23);
		                User.m_grid23 = String.valueOf(m_grid23);
		                User.m_hz23 = String.valueOf(m_hz23);
		                User.m_pf23 = String.valueOf(m_pf23);
		                User.m_energy23 = String.valueOf(m_energy23);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 24
		                 //month pv
		                String mpv24 = RRP_month_Hex.substring(240,242);
		                // Month group 24: reply bytes 120-124 (hex characters 240-249).
		                int m_pv24 = Integer.parseInt(mpv24, 16);
		               //monthグリッド
		                String mgrid24= RRP_month_Hex.substring(242,244);
		                int m_grid24 = Integer.parseInt(mgrid24, 16);
		                //month Hz
		                String mhz24 = RRP_month_Hex.substring(244,246);
		                int m_hz24 = Integer.parseInt(mhz24, 16);
		               //month pf
		                String mpf24 = RRP_month_Hex.substring(246,248);
		                int m_pf24 = Integer.parseInt(mpf24, 16);
		               //monthエナージー*****************************************************************************
		                String menergy24 = RRP_month_Hex.substring(248,250);
		                int m_energy24 = Integer.parseInt(menergy24, 16);
		                User.m_pv24 = String.valueOf(m_pv24);
		                User.m_grid24 = String.valueOf(m_grid24);
		                User.m_hz24 = String.valueOf(m_hz24);
		                User.m_pf24 = String.valueOf(m_pf24);
		                User.m_energy24 = String.valueOf(m_energy24);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 25
		                 //month pv
		                String mpv25 = RRP_month_Hex.substring(250,252);
		                // Month group 25: reply bytes 125-129 (hex characters 250-259).
		                int m_pv25 = Integer.parseInt(mpv25, 16);
		               //monthグリッド
		                String mgrid25= RRP_month_Hex.substring(252,254);
		                int m_grid25 = Integer.parseInt(mgrid25, 16);
		                //month Hz
		                String mhz25 = RRP_month_Hex.substring(254,256);
		                int m_hz25 = Integer.parseInt(mhz25, 16);
		               //month pf
		                String mpf25 = RRP_month_Hex.substring(256,258);
		                int m_pf25 = Integer.parseInt(mpf25, 16);
		               //monthエナージー*****************************************************************************
		                String menergy25 = RRP_month_Hex.substring(258,260);
		                int m_energy25 = Integer.parseInt(menergy25, 16);
		                User.m_pv25 = String.valueOf(m_pv25);
		                User.m_grid25 = String.valueOf(m_grid25);
		                User.m_hz25 = String.valueOf(m_hz25);
		                User.m_pf25 = String.valueOf(m_pf25);
		                User.m_energy25 = String.valueOf(m_energy25);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 26
		                 //month pv
		                String mpv26 = RRP_month_Hex.substring(260,262);
		                // Month group 26: reply bytes 130-134 (hex characters 260-269).
		                int m_pv26 = Integer.parseInt(mpv26, 16);
		               //monthグリッド
		                String mgrid26= RRP_month_Hex.substring(262,264);
		                int m_grid26 = Integer.parseInt(mgrid26, 16);
		                //month Hz
		                String mhz26 = RRP_month_Hex.substring(264,266);
		                int m_hz26 = Integer.parseInt(mhz26, 16);
		               //month pf
		                String mpf26 = RRP_month_Hex.substring(266,268);
		                int m_pf26 = Integer.parseInt(mpf26, 16);
		               //monthエナージー*****************************************************************************
		                String menergy26 = RRP_month_Hex.substring(268,270);
		                int m_energy26 = Integer.parseInt(menergy26, 16);
		                User.m_pv26 = String.valueOf(m_pv26);
		                User.m_grid26 = String.valueOf(m_grid26);
		                User.m_hz26 = String.valueOf(m_hz26);
		                User.m_pf26 = String.valueOf(m_pf26);
		                User.m_energy26 = String.valueOf(m_energy26);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 27
		                 //month pv
		                String mpv27 = RRP_month_Hex.substring(270,272);
		                // Month group 27: reply bytes 135-139 (hex characters 270-279).
		                int m_pv27 = Integer.parseInt(mpv27, 16);
		               //monthグリッド
		                String mgrid27= RRP_month_Hex.substring(272,274);
		                int m_grid27 = Integer.parseInt(mgrid27, 16);
		                //month Hz
		                String mhz27 = RRP_month_Hex.substring(274,276);
		                int m_hz27 = Integer.parseInt(mhz27, 16);
		               //month pf
		                String mpf27 = RRP_month_Hex.substring(276,278);
		                int m_pf27 = Integer.parseInt(mpf27, 16);
		               //monthエナージー*****************************************************************************
		                String menergy27 = RRP_month_Hex.substring(278,280);
		                int m_energy27 = Integer.parseInt(menergy27, 16);
		                User.m_pv27 = String.valueOf(m_pv27);
		                User.m_grid27 = String.valueOf(m_grid27);
		                User.m_hz27 = String.valueOf(m_hz27);
		                User.m_pf27 = String.valueOf(m_pf27);
		                User.m_energy27 = String.valueOf(m_energy27);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 28
		                 //month pv
		                String mpv28 = RRP_month_Hex.substring(280,282);
		                // Month group 28: reply bytes 140-144 (hex characters 280-289).
		                int m_pv28 = Integer.parseInt(mpv28, 16);
		               //monthグリッド
		                String mgrid28= RRP_month_Hex.substring(282,284);
		                int m_grid28 = Integer.parseInt(mgrid28, 16);
		                //month Hz
		                String mhz28 = RRP_month_Hex.substring(284,286);
		                int m_hz28 = Integer.parseInt(mhz28, 16);
		               //month pf
		                String mpf28 = RRP_month_Hex.substring(286,288);
		                int m_pf28 = Integer.parseInt(mpf28, 16);
		               //monthエナージー*****************************************************************************
		                String menergy28 = RRP_month_Hex.substring(288,290);
		                int m_energy28 = Integer.parseInt(menergy28, 16);
		                User.m_pv28 = String.valueOf(m_pv28);
		                User.m_grid28 = String.valueOf(m_grid28);
		                User.m_hz28 = String.valueOf(m_hz28);
		                User.m_pf28 = String.valueOf(m_pf28);
		                User.m_energy28 = String.valueOf(m_energy28);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 29
		                 //month pv
		                String mpv29 = RRP_month_Hex.substring(290,292);
		                // Month group 29: reply bytes 145-149 (hex characters 290-299).
		                int m_pv29 = Integer.parseInt(mpv29, 16);
		               //monthグリッド
		                String mgrid29= RRP_month_Hex.substring(292,294);
		                int m_grid29 = Integer.parseInt(mgrid29, 16);
		                //month Hz
		                String mhz29 = RRP_month_Hex.substring(294,296);
		                int m_hz29 = Integer.parseInt(mhz29, 16);
		               //month pf
		                String mpf29 = RRP_month_Hex.substring(296,298);
		                int m_pf29 = Integer.parseInt(mpf29, 16);
		               //monthエナージー*****************************************************************************
		                String menergy29 = RRP_month_Hex.substring(298,300);
		                int m_energy29 = Integer.parseInt(menergy29, 16);
		                User.m_pv29 = String.valueOf(m_pv29);
		                User.m_grid29 = String.valueOf(m_grid29);
		                User.m_hz29 = String.valueOf(m_hz29);
		                User.m_pf29 = String.valueOf(m_pf29);
		                User.m_energy29 = String.valueOf(m_energy29);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 30
		                 //month pv
		                String mpv30 = RRP_month_Hex.substring(300,302);
		                // Month group 30: reply bytes 150-154 (hex characters 300-309).
		                int m_pv30 = Integer.parseInt(mpv30, 16);
		               //monthグリッド
		                String mgrid30= RRP_month_Hex.substring(302,304);
		                int m_grid30 = Integer.parseInt(mgrid30, 16);
		                //month Hz
		                String mhz30 = RRP_month_Hex.substring(304,306);
		                int m_hz30 = Integer.parseInt(mhz30, 16);
		               //month pf
		                String mpf30 = RRP_month_Hex.substring(306,308);
		                int m_pf30 = Integer.parseInt(mpf30, 16);
		               //monthエナージー*****************************************************************************
		                String menergy30 = RRP_month_Hex.substring(308,310);
		                int m_energy30 = Integer.parseInt(menergy30, 16);
		                User.m_pv30 = String.valueOf(m_pv30);
		                User.m_grid30 = String.valueOf(m_grid30);
		                User.m_hz30 = String.valueOf(m_hz30);
		                User.m_pf30 = String.valueOf(m_pf30);
		                User.m_energy30 = String.valueOf(m_energy30);

		                 //@@@@@@@@@@@@@@@@@@@@@@인버터 31
		                 //month pv
		                String mpv31 = RRP_month_Hex.substring(310,312);
		                // Month group 31, the last: reply bytes 155-159 (hex characters 310-319).
		                // Later bytes are not read.
		                int m_pv31 = Integer.parseInt(mpv31, 16);
		               //monthグリッド
		                String mgrid31= RRP_month_Hex.substring(312,314);
		                int m_grid31 = Integer.parseInt(mgrid31, 16);
		                //month Hz
		                String mhz31 = RRP_month_Hex.substring(314,316);
		                int m_hz31 = Integer.parseInt(mhz31, 16);
		               //month pf
		                String mpf31 = RRP_month_Hex.substring(316,318);
		                int m_pf31 = Integer.parseInt(mpf31, 16);
		               //monthエナージー*****************************************************************************
		                String menergy31 = RRP_month_Hex.substring(318,320);
		                int m_energy31 = Integer.parseInt(menergy31, 16);
		                User.m_pv31 = String.valueOf(m_pv31);
		                User.m_grid31 = String.valueOf(m_grid31);
		                User.m_hz31 = String.valueOf(m_hz31);
		                User.m_pf31 = String.valueOf(m_pf31);
		                User.m_energy31 = String.valueOf(m_energy31);







                		 System.out.println(ACK_RRP_month);

            		 }
            		 else if (option==3){
            			 // Up to 1000 bytes in one read, with unfilled bytes left 0.
            			 User.getSocket().getInputStream().read(ACK_RRP_year);
            			 ACK_Check(ACK_RRP_year[IDX_OPC], ACK_RRP_year[LEN_HEADER+IDX_DATA]);
                         // The year layout is 12 groups of five single bytes. Group k sits at
                         // reply bytes 5k to 5k+4, the same spacing as the month reply.
                         RRP_year_Hex = byteArrayToHex(ACK_RRP_year);
                         
        		 // Prints the array's identity, not its contents.
        		 System.out.println(ACK_RRP_year);
        		 // byte to String

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 1
        		//year pv
                String ypv1 = RRP_year_Hex.substring(10,12); //string으로 변환된거 한번 더 int 변환함
                // Year group 1: reply bytes 5-9 (hex characters 10-19). All five values are parsed
                // first and stored afterwards.
                int y_pv1 = Integer.parseInt(ypv1, 16);
               //yearグリッド
                String ygrid1 = RRP_year_Hex.substring(12,14);
                int y_grid1 = Integer.parseInt(ygrid1, 16);
                //year Hz
                String yhz1 = RRP_year_Hex.substring(14,16);
                int y_hz1 = Integer.parseInt(yhz1, 16);
               //year pf
                String ypf1 = RRP_year_Hex.substring(16,18);
                int y_pf1 = Integer.parseInt(ypf1, 16);
               //yearエナージー*****************************************************************************
                String yenergy1 = RRP_year_Hex.substring(18,20);
                int y_energy1 = Integer.parseInt(yenergy1, 16);

                User.y_pv1 = String.valueOf(y_pv1);
                User.y_grid1 = String.valueOf(y_grid1);
                User.y_hz1 = String.valueOf(y_hz1);
                User.y_pf1 = String.valueOf(y_pf1);
                User.y_energy1 = String.valueOf(y_energy1);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 2
        		//year pv
                String ypv2 = RRP_year_Hex.substring(20,22); //string으로 변환된거 한번 더 int 변환함
                // Year group 2: reply bytes 10-14 (hex characters 20-29).
                int y_pv2 = Integer.parseInt(ypv2, 16);
               //yearグリッド
                String ygrid2 = RRP_year_Hex.substring(22,24);
                int y_grid2 = Integer.parseInt(ygrid2, 16);
                //year Hz
                String yhz2 = RRP_year_Hex.substring(24,26);
                int y_hz2 = Integer.parseInt(yhz2, 16);
               //year pf
                String ypf2 = RRP_year_Hex.substring(26,28);
                int y_pf2 = Integer.parseInt(ypf2, 16);
               //yearエナージー*****************************************************************************
                String yenergy2 = RRP_year_Hex.substring(28,30);
                int y_energy2 = Integer.parseInt(yenergy2, 16);

                User.y_pv2 = String.valueOf(y_pv2);
                User.y_grid2 = String.valueOf(y_grid2);
                User.y_hz2 = String.valueOf(y_hz2);
                User.y_pf2 = String.valueOf(y_pf2);
                User.y_energy2 = String.valueOf(y_energy2);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 3
        		//year pv
                String ypv3 = RRP_year_Hex.substring(30,32); //string으로 변환된거 한번 더 int 변환함
                // Year group 3: reply bytes 15-19 (hex characters 30-39).
                int y_pv3 = Integer.parseInt(ypv3, 16);
               //yearグリッド
                String ygrid3 = RRP_year_Hex.substring(32,34);
                int y_grid3 = Integer.parseInt(ygrid3, 16);
                //year Hz
                String yhz3 = RRP_year_Hex.substring(34,36);
                int y_hz3 = Integer.parseInt(yhz3, 16);
               //year pf
                String ypf3 = RRP_year_Hex.substring(36,38);
                int y_pf3 = Integer.parseInt(ypf3, 16);
               //yearエナージー*****************************************************************************
                String yenergy3 = RRP_year_Hex.substring(38,40);
                int y_energy3 = Integer.parseInt(yenergy3, 16);

                User.y_pv3 = String.valueOf(y_pv3);
                User.y_grid3 = String.valueOf(y_grid3);
                User.y_hz3 = String.valueOf(y_hz3);
                User.y_pf3 = String.valueOf(y_pf3);
                User.y_energy3 = String.valueOf(y_energy3);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 4
        		//year pv
                String ypv4 = RRP_year_Hex.substring(40,42); //string으로 변환된거 한번 더 int 변환함
                // Year group 4: reply bytes 20-24 (hex characters 40-49).
                int y_pv4 = Integer.parseInt(ypv4, 16);
               //yearグリッド
                String ygrid4 = RRP_year_Hex.substring(42,44);
                int y_grid4 = Integer.parseInt(ygrid4, 16);
                //year Hz
                String yhz4 = RRP_year_Hex.substring(44,46);
                int y_hz4 = Integer.parseInt(yhz4, 16);
               //year pf
                String ypf4 = RRP_year_Hex.substring(46,48);
                int y_pf4 = Integer.parseInt(ypf4, 16);
               //yearエナージー*****************************************************************************
                String yenergy4 = RRP_year_Hex.substring(48,50);
                int y_energy4 = Integer.parseInt(yenergy4, 16);

                User.y_pv4 = String.valueOf(y_pv4);
                User.y_grid4 = String.valueOf(y_grid4);
                User.y_hz4 = String.valueOf(y_hz4);
                User.y_pf4 = String.valueOf(y_pf4);
                User.y_energy4 = String.valueOf(y_energy4);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 5

        		 //year pv
                 String ypv5 = RRP_year_Hex.substring(50,52); //string으로 변환된거 한번 더 int 변환함
                 // Year group 5: reply bytes 25-29 (hex characters 50-59). The second value still
                 // goes to a grid field even though the label above it changes.
                 int y_pv5 = Integer.parseInt(ypv5, 16);
                //year電圧
                 String ygrid5 = RRP_year_Hex.substring(52,54);
                 int y_grid5 = Integer.parseInt(ygrid5, 16);
                 //year Hz
                 String yhz5 = RRP_year_Hex.substring(54,56);
                 int y_hz5 = Integer.parseInt(yhz5, 16);
                //year pf
                 String ypf5 = RRP_year_Hex.substring(56,58);
                 int y_pf5 = Integer.parseInt(ypf5, 16);
                //yearエナージー*****************************************************************************
                 String yenergy5 = RRP_year_Hex.substring(58,60);
                 int y_energy5 = Integer.parseInt(yenergy5, 16);

                 User.y_pv5 = String.valueOf(y_pv5);
                 User.y_grid5 = String.valueOf(y_grid5);
                 User.y_hz5 = String.valueOf(y_hz5);
                 User.y_pf5 = String.valueOf(y_pf5);
                 User.y_energy5 = String.valueOf(y_energy5);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 6

                 //year pv
                  String ypv6 = RRP_year_Hex.substring(60,62); //string으로 변환된거 한번 더 int 변환함
                  // Year group 6: reply bytes 30-34 (hex characters 60-69).
                  int y_pv6 = Integer.parseInt(ypv6, 16);
                 //year電圧
                  String ygrid6 = RRP_year_Hex.substring(62,64);
                 int y_grid6 = Integer.parseInt(ygrid6, 16);
                 //year Hz
                 String yhz6 = RRP_year_Hex.substring(64,66);
                 int y_hz6 = Integer.parseInt(yhz6, 16);
                //year pf
                 String ypf6 = RRP_year_Hex.substring(66,68);
                 int y_pf6 = Integer.parseInt(ypf6, 16);
                //yearエナージー*****************************************************************************
                 String yenergy6 = RRP_year_Hex.substring(68,70);
                 int y_energy6 = Integer.parseInt(yenergy6, 16);

                 User.y_pv6 = String.valueOf(y_pv6);
                 User.y_grid6 = String.valueOf(y_grid6);
                 User.y_hz6 = String.valueOf(y_hz6);
                 User.y_pf6 = String.valueOf(y_pf6);
                 User.y_energy6 = String.valueOf(y_energy6);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 7

                 //year pv
                  String ypv7 = RRP_year_Hex.substring(70,72); //string으로 변환된거 한번 더 int 변환함
                  // Year group 7: reply bytes 35-39 (hex characters 70-79).
                  int y_pv7 = Integer.parseInt(ypv7, 16);
                 //year電圧
                  String ygrid7 = RRP_year_Hex.substring(72,74);
                 int y_grid7 = Integer.parseInt(ygrid7, 16);
                //year Hz
                 String yhz7 = RRP_year_Hex.substring(74,76);
                int y_hz7 = Integer.parseInt(yhz7, 16);
               //year pf
                  String ypf7 = RRP_year_Hex.substring(76,78);
                  int y_pf7 = Integer.parseInt(ypf7, 16);
                //yearエナージー*****************************************************************************
                  String yenergy7 = RRP_year_Hex.substring(78,80);
                  int y_energy7 = Integer.parseInt(yenergy7, 16);

                  User.y_pv7 = String.valueOf(y_pv7);
                  User.y_grid7 = String.valueOf(y_grid7);
                  User.y_hz7 = String.valueOf(y_hz7);
                  User.y_pf7 = String.valueOf(y_pf7);
                  User.y_energy7 = String.valueOf(y_energy7);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 8

                 //year pv
                  String ypv8 = RRP_year_Hex.substring(80,82); //string으로 변환된거 한번 더 int 변환함
                  // Year group 8: reply bytes 40-44 (hex characters 80-89).
                  int y_pv8 = Integer.parseInt(ypv8, 16);
                 //year電圧
                  String ygrid8 = RRP_year_Hex.substring(82,84);
                int y_grid8 = Integer.parseInt(ygrid8, 16);
               //year Hz
                String yhz8 = RRP_year_Hex.substring(84,86);
               int y_hz8 = Integer.parseInt(yhz8, 16);
              //year pf
                 String ypf8 = RRP_year_Hex.substring(86,88);
                 int y_pf8 = Integer.parseInt(ypf8, 16);
                //yearエナージー*****************************************************************************
                 String yenergy8 = RRP_year_Hex.substring(88,90);
                 int y_energy8 = Integer.parseInt(yenergy8, 16);

                 User.y_pv8 = String.valueOf(y_pv8);
                 User.y_grid8 = String.valueOf(y_grid8);
                 User.y_hz8 = String.valueOf(y_hz8);
                 User.y_pf8 = String.valueOf(y_pf8);
                 User.y_energy8 = String.valueOf(y_energy8);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 9

                 //year pv
                  String ypv9 = RRP_year_Hex.substring(90,92); //string으로 변환된거 한번 더 int 변환함
                  // Year group 9: reply bytes 45-49 (hex characters 90-99).
                  int y_pv9 = Integer.parseInt(ypv9, 16);
                 //year電圧
                  String ygrid9 = RRP_year_Hex.substring(92,94);
                int y_grid9 = Integer.parseInt(ygrid9, 16);
                //year Hz
                String yhz9 = RRP_year_Hex.substring(94,96);
                int y_hz9 = Integer.parseInt(yhz9, 16);
               //year pf
                  String ypf9 = RRP_year_Hex.substring(96,98);
                  int y_pf9 = Integer.parseInt(ypf9, 16);
                //yearエナージー*****************************************************************************
                  String yenergy9 = RRP_year_Hex.substring(98,100);
                  int y_energy9 = Integer.parseInt(yenergy9, 16);

                  User.y_pv9 = String.valueOf(y_pv9);
                  User.y_grid9 = String.valueOf(y_grid9);
                  User.y_hz9 = String.valueOf(y_hz9);
                  User.y_pf9 = String.valueOf(y_pf9);
                  User.y_energy9 = String.valueOf(y_energy9);

        		 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 10

                 //year pv
                  String ypv10 = RRP_year_Hex.substring(100,102); //string으로 변환된거 한번 더 int 변환함
                  // Year group 10: reply bytes 50-54 (hex characters 100-109).
                  int y_pv10 = Integer.parseInt(ypv10, 16);
                 //year電圧
                  String ygrid10 = RRP_year_Hex.substring(102,104);
                int y_grid10 = Integer.parseInt(ygrid10, 16);
                //year Hz
                String yhz10 = RRP_year_Hex.substring(104,106);
                int y_hz10 = Integer.parseInt(yhz10, 16);
               //year pf
                  String ypf10 = RRP_year_Hex.substring(106,108);
                  int y_pf10 = Integer.parseInt(ypf10, 16);
                //yearエナージー*****************************************************************************
                  String yenergy10 = RRP_year_Hex.substring(108,110);
                  int y_energy10 = Integer.parseInt(yenergy10, 16);

                  User.y_pv10 = String.valueOf(y_pv10);
                  User.y_grid10 = String.valueOf(y_grid10);
                  User.y_hz10 = String.valueOf(y_hz10);
                  User.y_pf10 = String.valueOf(y_pf10);
                  User.y_energy10 = String.valueOf(y_energy10);

                 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 11

                 //year pv
                  String ypv11 = RRP_year_Hex.substring(110,112); //string으로 변환된거 한번 더 int 변환함
                  // Year group 11: reply bytes 55-59 (hex characters 110-119).
                  int y_pv11 = Integer.parseInt(ypv11, 16);
                 //year電圧
                  String ygrid11 = RRP_year_Hex.substring(112,114);
                int y_grid11 = Integer.parseInt(ygrid11, 16);
                //year Hz
                String yhz11 = RRP_year_Hex.substring(114,116);
                int y_hz11 = Integer.parseInt(yhz11, 16);
               //year pf
                  String ypf11 = RRP_year_Hex.substring(116,118);
                  int y_pf11 = Integer.parseInt(ypf11, 16);
                //yearエナージー*****************************************************************************
                  String yenergy11 = RRP_year_Hex.substring(118,120);
                  int y_energy11 = Integer.parseInt(yenergy11, 16);

                  User.y_pv11 = String.valueOf(y_pv11);
                  User.y_grid11 = String.valueOf(y_grid11);
                  User.y_hz11 = String.valueOf(y_hz11);
                  User.y_pf11 = String.valueOf(y_pf11);
                  User.y_energy11 = String.valueOf(y_energy11);

                 //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@인버터 12

                 //year pv
                  String ypv12 = RRP_year_Hex.substring(120,122); //string으로 변환된거 한번 더 int 변환함
                  // Year group 12, the last: reply bytes 60-64 (hex characters 120-129). The
                  // remaining bytes are not read.
                  int y_pv12 = Integer.parseInt(ypv12, 16);
                 //year電圧
                  String ygrid12 = RRP_year_Hex.substring(122,124);
                int y_grid12 = Integer.parseInt(ygrid12, 16);
                //year Hz
                String yhz12 = RRP_year_Hex.substring(124,126);
                int y_hz12 = Integer.parseInt(yhz12, 16);
               //year pf
                  String ypf12 = RRP_year_Hex.substring(126,128);
                  int y_pf12 = Integer.parseInt(ypf12, 16);
                //yearエナージー*****************************************************************************
                  String yenergy12 = RRP_year_Hex.substring(128,130);
                  int y_energy12 = Integer.parseInt(yenergy12, 16);

                  User.y_pv12 = String.valueOf(y_pv12);
                  User.y_grid12 = String.valueOf(y_grid12);
                  User.y_hz12 = String.valueOf(y_hz12);
                  User.y_pf12 = String.valueOf(y_pf12);
                  User.y_energy12 = String.valueOf(y_energy12);

            		 }
                     }catch(IOException e){}    		    		  		

    	 }

    		/**
    		 * Turns each byte into exactly two lowercase hex digits, so byte k lands at characters
    		 * 2k and 2k+1, which are the offsets every substring parser above relies on.
    		 */
    		public static String byteArrayToHex(byte[] ba) { 
    			        if (ba == null || ba.length == 0) { 
    			            // Null or an empty array gives null, and a caller's substring would
    			            // then throw NullPointerException. The fixed-size buffers in this
    			            // class are never empty.
    			            return null; 
    			        } 
    			  
    			        // The capacity is set to the exact final length, two characters per byte.
    			        StringBuffer sb = new StringBuffer(ba.length * 2); 
    			        String hexNumber; 
    			        for (int x = 0; x < ba.length; x++) { 
    			            // Masking gives 0-255, so toHexString yields one or two digits.
    			            // Prefixing "0" and keeping the last two characters pads 0x5 to "05"
    			            // and leaves 0xAB as "ab".
    			            hexNumber = "0" + Integer.toHexString(0xff & ba[x]); 
    			  
    			            sb.append(hexNumber.substring(hexNumber.length() - 2)); 
    			        } 
    			        return sb.toString(); 
    	}    	 
    	 
	
}
