/*
 * Builds a request from a head, a host request and an empty transaction section, prints it, then
 * reads that text back as the receiving side and prints the answer. Both arguments are required.
 */
import com.lormelio.gtp.*;

/**
 * One request and its answer through the library. Arguments: transaction code, user.
 */
public class Exchange {
	public static void main(String[] args){
		Gtp request = new Gtp();
		request.head = new GtpHead(args[0],'Q',"XM","GBK","01","BANK","HOST");
		request.hostRequest = new HostRequest("APP",args[0],"0001",args[1],"000001");
		request.transRequest = new TransRequest();
		String text = request.head.toMsg() + request.hostRequest.toMsg() + request.transRequest.toMsg();
		System.out.println(text);

		Gtp answer = new Gtp();
		// The head is the first GtpHead.LENGTH characters of the text.
		answer.head = new GtpHead(text.substring(0, GtpHead.LENGTH));
		// The tests show this throws IllegalArgumentException when the head's type is not Q.
		answer.head.checkRequestHeadMsg();
		// The whole text, head included, goes to the parser.
		answer.hostResponse = new HostResponse(new HostRequest(text));
		answer.hostResponse.setRetCode("0000");
		answer.hostResponse.setRetTxt("OK");
		answer.transResponse = new TransResponse();
		System.out.println(answer.head.returnHeadMsg() + answer.hostResponse.toMsg() + answer.transResponse.toMsg());
	}
}
