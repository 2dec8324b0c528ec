;; One short run through each part of the library. Needs RabbitMQ on localhost:5672 and the Sentry stand-in
;; (java stubs/SentryServer.java 8089) running; see the README.
(require '[dradevik.messaging.util :as util]
         '[dradevik.messaging.producer :as producer]
         '[dradevik.messaging.connection :as connection]
         '[dradevik.timestamp-transformer :as timestamp-transformer]
         '[obmeren.async :as async]
         '[schema.core :as s])
(import '[org.apache.kafka.streams StreamsBuilder TopologyTestDriver]
        '[org.apache.kafka.streams.kstream TransformerSupplier]
        '[org.apache.kafka.common.serialization Serdes]
        '[org.eclipse.jetty.server Server]
        '[org.apache.http.impl.client HttpClients]
        '[org.apache.http.impl.nio.client HttpAsyncClients]
        '[org.apache.http.impl.nio.reactor DefaultConnectingIOReactor]
        '[org.apache.http.util EntityUtils]
        '[ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler AbstractHandler$ff19274a]
        '[clj_http.core.proxy$org.apache.http.client.methods HttpRequestBase$ff19274a]
        '[clj_http.conn_mgr.proxy$org.apache.http.impl.nio.conn PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b])

(def stream-routes {:example {:handler-fn identity :bulk identity}})
(println "instant queue:" (util/prefixed-queue-name :example "instant_queue"))
(println "channel instant queue:" (util/prefixed-channel-name :example :bulk "instant_queue"))
(println "channels:" (util/get-channel-names stream-routes :example))

(println "make-queues:" (producer/make-queues stream-routes))
(println "publish:" (producer/publish-to-instant-queue {:topic-entity :example :message "hello"}))
(println "retry:" (producer/retry {:topic-entity :example :message "hello"}))

(let [builder (StreamsBuilder.)
      props (doto (java.util.Properties.)
              (.put "application.id" "example")
              (.put "bootstrap.servers" "localhost:9092")
              (.put "default.key.serde" (.getName (class (Serdes/String))))
              (.put "default.value.serde" (.getName (class (Serdes/String)))))]
  (-> (.stream builder "in")
      (.transform (reify TransformerSupplier (get [_] (timestamp-transformer/create "example" 60)))
                  (into-array String []))
      (.to "out"))
  (with-open [driver (TopologyTestDriver. (.build builder) props)]
    (.pipeInput (.createInputTopic driver "in" (.serializer (Serdes/String)) (.serializer (Serdes/String))) "key" "fresh")
    (println "transformed:" (.readKeyValuesToList (.createOutputTopic driver "out" (.deserializer (Serdes/String)) (.deserializer (Serdes/String)))))))

(let [reporter (async/create-reporter {:enabled true :dsn "http://key@localhost:8089/1" :env "example"
                                       :app-name "example" :worker-count 1 :queue-size 10
                                       :thread-termination-wait-s 5})]
  (println "report-error:" (async/report-error reporter (ex-info "example failure" {}) "reported by the example"))
  (async/shutdown-reporter reporter))

(let [server (Server. 0)
      handler (doto (AbstractHandler$ff19274a.)
                (init-proxy {"handle" (fn [_ _ request _ response]
                                        (.print (.getWriter response) (str "answered " (.getMethod request)))
                                        (.setHandled request true))}))
      _ (doto server (.setHandler handler) (.start))
      uri (java.net.URI. (str "http://localhost:" (.getLocalPort (first (.getConnectors server))) "/"))
      purge (doto (HttpRequestBase$ff19274a.) (init-proxy {"getMethod" (constantly "PURGE")}) (.setURI uri))
      manager (PoolingNHttpClientConnectionManager$ReuseableAsyncConnectionManager$fff3515b. (DefaultConnectingIOReactor.))]
  (with-open [client (HttpClients/createDefault)]
    (println "custom method:" (EntityUtils/toString (.getEntity (.execute client purge)))))
  (with-open [client (.build (.setConnectionManager (HttpAsyncClients/custom) manager))]
    (.start client)
    (println "async:" (EntityUtils/toString (.getEntity (.get (.execute client (org.apache.http.client.methods.HttpGet. uri) nil))))))
  (.stop server))

(println "schema check:" (s/check (s/conditional string? s/Str :else s/Int) :not-a-number))
(.close @connection/connection)
(shutdown-agents)
