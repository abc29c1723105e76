/*
 * A servlet filter that rewraps an incoming HttpSecurityServletRequest in MyRequestWrapper before
 * passing it on. Later filters and servlets keep the same security provider but get role answers
 * from the inner request. Any other request passes through unchanged.
 */
package com.adventnet.nms.webclient.login;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import jespa.http.HttpSecurityServletRequest;

public class NTLMV2CredentialAssociationFilter implements Filter {


	public void init(FilterConfig filterConfig) throws ServletException{
	}
	public void doFilter( ServletRequest request, ServletResponse response, FilterChain chain )
		throws IOException, ServletException
		{
			
		if( request instanceof HttpSecurityServletRequest )
		{
			HttpSecurityServletRequest jRequest = ( HttpSecurityServletRequest )request;
			// The same object is treated as a servlet request wrapper to reach the request it
			// wraps, which becomes the source for role checks.
			HttpServletRequestWrapper jRequestWrapper = ( HttpServletRequestWrapper )request;
			HttpServletRequest origRequest = (HttpServletRequest ) jRequestWrapper.getRequest();
			
			MyRequestWrapper hreqWrapper = new MyRequestWrapper(jRequest, origRequest);
			
			chain.doFilter( hreqWrapper, response );
			
			
			
		}
		else
		{
			chain.doFilter( request, response );
		}
		
		
	}

	public void destroy(){};
	
	
	// Keeps the security provider of the wrapped request but answers role checks from the original request
	class MyRequestWrapper extends HttpSecurityServletRequest
	{
		/**
		 * Set once in the constructor and used only by isUserInRole.
		 */
		HttpServletRequest	origRequest = null;

		public MyRequestWrapper( HttpSecurityServletRequest request, HttpServletRequest	o_Request )
		{
			// The security provider is taken from the incoming request, so the new wrapper keeps
			// its authentication state.
			super( request, request.getSecurityProvider() );
			origRequest = o_Request;
		}
		
		/**
		* Method to check if the user's logged name exists in the role list
		*/
		public boolean isUserInRole(String role)
		{
			// The answer comes entirely from the inner request, so the security wrapper's own role
			// logic is not used.
			if (origRequest.isUserInRole(role)) {
				
				return true;
			}
			
			return false;
		}
		
		
	}
	


	
}
