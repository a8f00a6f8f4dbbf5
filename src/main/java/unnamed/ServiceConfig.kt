package unnamed

/** Where the services send their requests: the mail server's base URL, ending in '/'. */
class ServiceConfig(val baseUrl: String)
