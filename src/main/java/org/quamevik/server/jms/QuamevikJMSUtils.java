package org.quamevik.server.jms;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Sends messages to the clients through topics of the server's message broker. Each message
 * carries its receiver, the name of a user, in the property "receiver".
 */
@Component
public class QuamevikJMSUtils {

	private static final Logger LOG = LoggerFactory.getLogger(QuamevikJMSUtils.class);

	/**
	 * Static, yet set by the constructor, so the static send methods throw NullPointerException
	 * until this component has been created.
	 */
	private static ConnectionFactory connectionFactory;

	public QuamevikJMSUtils(BrokerService broker) {
		// Connects within the same JVM to the running broker by its name. create=false keeps a new
		// broker from being started when none is there.
		connectionFactory = new ActiveMQConnectionFactory("vm://" + broker.getBrokerName() + "?create=false");
	}

	/**
	 * Sends the object once the surrounding transaction has committed, or at once when there is
	 * none; a rolled back transaction sends nothing.
	 */
	public static void sendObjectMessageAfterCommit(Serializable object, String topic, String receiver) {
		if (TransactionSynchronizationManager.isSynchronizationActive()) {
			// The send waits for afterCommit, so receivers never hear of data that the transaction
			// later rolls back.
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
				@Override
				public void afterCommit() {
					sendObjectMessage(object, topic, receiver);
				}
			});
		} else {
			sendObjectMessage(object, topic, receiver);
		}
	}

	public static void sendObjectMessage(Serializable object, String topic, String receiver) {
		// One connection per message, closed by try-with-resources. Closing it closes its session
		// and producer too.
		try (Connection connection = connectionFactory.createConnection()) {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(session.createTopic(topic));
			ObjectMessage message = session.createObjectMessage(object);
			message.setStringProperty("receiver", receiver);
			producer.send(message);
		} catch (JMSException ex) {
			// The failure is only logged, so the caller is not told that the message was lost.
			LOG.error("Message to {} on {} not sent: {}", receiver, topic, ex.getMessage(), ex);
		}
	}
}
